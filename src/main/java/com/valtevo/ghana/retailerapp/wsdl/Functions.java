/*
 * Callback interfaces: the IFunc variants return a value from zero to two inputs, and the IAction
 * variants return nothing. Only IFunc may throw checked exceptions.
 */
package com.valtevo.ghana.retailerapp.wsdl;

public class Functions {
    public interface IFunc<Res> {
        public Res Func() throws Exception;
    }

    public interface IAction {
        public void Action();
    }

    public interface IAction1<T> {
        public void Action(T filter1);
    }

    public interface IFunc1<T, Res> {
        Res Func(T input);
    }

    public interface IFunc2<T1, T2, Res> {
        Res Func(T1 input1, T2 input2);
    }
}
