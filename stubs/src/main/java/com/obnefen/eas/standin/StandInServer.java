/*
 * Stand-in for the application server's start: boots the stand-in host from the data file named as the argument
 * (default stubs/server.properties), then takes one facade call a line from standard input, as the method's name and
 * its arguments separated by spaces, and prints the result. End of input stops the server.
 */
package com.obnefen.eas.standin;

import com.obnefen.eas.management3.kernlet.StatsConfigDescription;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        StandInHost host = new StandInHost(new File(args.length > 0 ? args[0] : "stubs/server.properties"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            try {
                print(call(host, words));
            } catch (Exception e) {
                System.out.println(words[0] + " failed: " + e);
            }
        }
        host.stop();
    }

    /** Calls the public facade method of that name and argument count. */
    static Object call(StandInHost host, String[] words) throws Exception {
        Object[] facades = {host.managementFacade, host.statisticsFacade};
        for (int f = 0; f < facades.length; f++) {
            Method[] methods = facades[f].getClass().getDeclaredMethods();
            for (int m = 0; m < methods.length; m++) {
                Class[] types = methods[m].getParameterTypes();
                if (methods[m].getName().equals(words[0]) && types.length == words.length - 1 && methods[m].canAccess(facades[f])) {
                    Object[] args = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        args[i] = argument(types[i], words[i + 1]);
                    }
                    try {
                        Object result = methods[m].invoke(facades[f], args);
                        return methods[m].getReturnType() == void.class ? "done" : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                    }
                }
            }
        }
        throw new NoSuchMethodException(words[0] + " with " + (words.length - 1) + " arguments");
    }

    /** Builds an argument of the parameter's type from one word. */
    static Object argument(Class type, String word) throws Exception {
        if (type == String.class) {
            return word;
        } else if (type == int.class) {
            return Integer.valueOf(word);
        } else if (type == boolean.class) {
            return Boolean.valueOf(word);
        } else if (type == Set.class) {
            return new HashSet(Arrays.asList(word.split(",")));
        } else if (type == byte[].class) {
            return Files.readAllBytes(Paths.get(word));
        } else if (type == List.class) {
            // name:interval:history items of enableStatistics
            List descriptions = new ArrayList();
            for (String item : word.split(",")) {
                String[] parts = item.split(":");
                descriptions.add(new StatsConfigDescription(parts[0], true, Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
            }
            return descriptions;
        }
        Properties pairs = new Properties();
        for (String pair : word.split(",")) {
            String[] parts = pair.split("=", 2);
            pairs.setProperty(parts[0], parts.length > 1 ? parts[1] : "");
        }
        if (type == Properties.class) {
            return pairs;
        }
        Object bean = type.getConstructor().newInstance();
        for (PropertyDescriptor property : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
            String value = pairs.getProperty(property.getName());
            if (value != null && property.getWriteMethod() != null) {
                property.getWriteMethod().invoke(bean, argument(property.getPropertyType(), value));
            }
        }
        return bean;
    }

    static void print(Object result) throws Exception {
        if (result instanceof Object[]) {
            result = Arrays.asList((Object[]) result);
        }
        if (result instanceof Collection) {
            for (Object element : (Collection) result) {
                System.out.println(format(element));
            }
        } else {
            System.out.println(format(result));
        }
    }

    /** A data-model object as property=value pairs; a key store as its aliases. */
    static String format(Object value) throws Exception {
        if (value instanceof Object[]) {
            List elements = new ArrayList();
            for (Object element : (Object[]) value) {
                elements.add(format(element));
            }
            return elements.toString();
        } else if (value instanceof KeyStore) {
            return "aliases " + Collections.list(((KeyStore) value).aliases());
        } else if (value == null || value.getClass().getName().startsWith("java.")) {
            return String.valueOf(value);
        }
        StringBuilder pairs = new StringBuilder();
        for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors()) {
            if (property.getReadMethod() != null) {
                pairs.append(pairs.length() > 0 ? ", " : "").append(property.getName()).append('=').append(format(property.getReadMethod().invoke(value)));
            }
        }
        return pairs.toString();
    }
}
