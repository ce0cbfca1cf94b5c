/*
 * Stand-in for the application server: one of its management MBeans. A method that the target (this object, or the
 * object handed in) has is handed on to it; any other getter reads the plain attribute "[Type.][name.]Attribute" of
 * the host's data file, and a setter changes it for later reads.
 */
package com.obnefen.eas.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class StandInMBean implements InvocationHandler {
    protected StandInHost host;
    protected Object target;
    protected String prefix;
    protected String name;

    public StandInMBean(StandInHost host) {
        this(host, null);
    }

    public StandInMBean(StandInHost host, Object target) {
        this.host = host;
        this.target = target == null ? this : target;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object on = method.getDeclaringClass() == Object.class ? this : target;
        try {
            return on.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(on, args);
        } catch (NoSuchMethodException e) {
            // a plain attribute
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String methodName = method.getName();
        if (methodName.startsWith("set")) {
            String key = prefix + methodName.substring(3);
            if (args[0] == null) {
                host.data.remove(key);
            } else {
                host.data.setProperty(key, String.valueOf(args[0]));
            }
            return null;
        }
        String attribute = methodName.substring(methodName.startsWith("is") ? 2 : 3);
        Class type = method.getReturnType();
        if (type == Properties.class) {
            return properties(attribute);
        } else if (type == String[].class) {
            return values(attribute);
        } else if (type == int.class) {
            return intValue(attribute);
        } else if (type == boolean.class) {
            return Boolean.valueOf(value(attribute));
        }
        return value(attribute);
    }

    protected String value(String attribute) {
        return host.data.getProperty(prefix + attribute);
    }

    protected int intValue(String attribute) {
        String value = value(attribute);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    protected String[] values(String attribute) {
        return split(value(attribute));
    }

    /** A comma-separated list of the data file. */
    static String[] split(String value) {
        return value == null || value.trim().isEmpty() ? new String[0] : value.trim().split("\\s*,\\s*");
    }

    /** The sub-keys "attribute.key=value" as Properties. */
    protected Properties properties(String attribute) {
        Properties result = new Properties();
        String start = prefix + attribute + ".";
        for (String key : host.data.stringPropertyNames()) {
            if (key.startsWith(start)) {
                result.setProperty(key.substring(start.length()), host.data.getProperty(key));
            }
        }
        return result;
    }
}
