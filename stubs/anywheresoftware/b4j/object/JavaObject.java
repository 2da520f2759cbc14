// Stand-in for the B4A JavaObject library: an object or class whose members are reached by name.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The module's current activity, else its service, else the application. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.getContext());
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] values = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (fits(c, values)) {
                setObject(c.newInstance(values));
                return this;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private static boolean fits(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
                return false;
        }
        return true;
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] values = args == null ? new Object[0] : args;
        for (Method m : type().getMethods())
            if (m.getName().equals(method) && fits(m, values)) {
                try {
                    return m.invoke(getObject() instanceof Class ? null : getObject(), values);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        throw new NoSuchMethodException(type().getName() + "." + method);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        return ConvertToWrapper(new JavaObject(), RunMethod(method, args));
    }

    public Object GetField(String field) throws Exception {
        return type().getField(field).get(getObject() instanceof Class ? null : getObject());
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        return ConvertToWrapper(new JavaObject(), GetField(field));
    }

    public void SetField(String field, Object value) throws Exception {
        type().getField(field).set(getObject(), value);
    }
}
