/*
 * Bundles one call's typed result, a tag, method name and exception.
 */
package com.valtevo.ghana.retailerapp.wsdl;

public class OperationResult<T> {
    public T Result;

    public Object Tag;

    public String MethodName;

    public Exception Exception;

}
