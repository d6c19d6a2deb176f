/*
 * Callbacks for a service operation; Completed receives its OperationResult.
 */
package com.valtevo.ghana.retailerapp.wsdl;

public interface IServiceEvents {
    public void Completed(OperationResult result);
    public void Starting();
}
