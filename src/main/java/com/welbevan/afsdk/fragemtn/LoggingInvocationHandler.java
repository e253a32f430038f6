/*
 * InvocationHandler for java.lang.reflect.Proxy that prints the method name to System.out before
 * and after forwarding each call to target, then returns the target's result; both kind values do
 * the same.
 */
package com.welbevan.afsdk.fragemtn;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final  class LoggingInvocationHandler implements InvocationHandler {
    public final int kind;

    public final Object target;
    public LoggingInvocationHandler(final Object implementation,final int kind){
        this.kind=kind;
        this.target =implementation;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        switch (kind){
            case 0:{
                System.out.println("Before method: " + method.getName());
                // Method.invoke wraps anything the target throws in InvocationTargetException; its
                // cause leaves invoke as the target threw it, and the "After" line is not printed.
                Object result;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                System.out.println("After method: " + method.getName());
                return result;
            }
            default:{
                System.out.println("Before method: " + method.getName());
                Object result;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                System.out.println("After method: " + method.getName());
                return result;
            }

        }
    }
}
