// Stand-in for the B4A runtime: the Bit keyword.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }

    public static int And(int a, int b) {
        return a & b;
    }

    public static int Not(int a) {
        return ~a;
    }
}
