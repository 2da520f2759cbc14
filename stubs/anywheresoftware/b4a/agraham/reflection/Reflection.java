// Stand-in for the B4A Reflection library: methods and fields of the Target object, by name and given types.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.getContext();
    }

    public Object GetActivity(BA ba) {
        return ba.getContext();
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[]{arg1, arg2}, new String[]{type1, type2});
    }

    /** Runs the method whose parameters have the given types ("java.lang.int" for int); string arguments are converted. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        Object[] values = new Object[args.length];
        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            // Only int and float are mapped to primitives here. Any other "java.lang.<primitive>"
            // name reaches Class.forName and throws ClassNotFoundException, whereas the Reflection
            // library also accepts the other primitive types.
            classes[i] = type.equals("java.lang.int") ? int.class : type.equals("java.lang.float") ? float.class : Class.forName(type);
            values[i] = !(args[i] instanceof String) || classes[i] == String.class ? args[i]
                    : classes[i] == int.class ? (Object) Integer.valueOf((String) args[i]) : Float.valueOf((String) args[i]);
        }
        try {
            return Target.getClass().getMethod(method, classes).invoke(Target, values);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
