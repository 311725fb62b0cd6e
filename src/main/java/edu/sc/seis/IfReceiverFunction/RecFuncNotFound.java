/*
 * CORBA user exception that get declares. Its message is the repository id, plus any reason after
 * a space.
 */
package edu.sc.seis.IfReceiverFunction;

public final class RecFuncNotFound extends org.omg.CORBA.UserException {
    public RecFuncNotFound() {
	super(RecFuncNotFoundHelper.id());
    }
    
    public RecFuncNotFound(String __why) {
	super(RecFuncNotFoundHelper.id() + " " + __why);
    }
}
