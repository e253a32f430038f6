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
    public final Object invoke(final Object proxy, final Method method, final Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch (kind){
            case 0:{
                System.out.println("Before method: " + method.getName());
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // in that case the "After" line is never printed and the exception leaves invoke.
                Object result = method.invoke(target, args);
                System.out.println("After method: " + method.getName());
                return result;
            }
            default:{
                System.out.println("Before method: " + method.getName());
                Object result = method.invoke(target, args);
                System.out.println("After method: " + method.getName());
                return result;
            }

        }
    }
}
