/*
 * CORBA user exception that getSodConfig declares. Its message is the repository id, plus any
 * reason after a space.
 */
package edu.sc.seis.IfReceiverFunction;

public final class SodConfigNotFound extends org.omg.CORBA.UserException {
    public SodConfigNotFound() {
	super(SodConfigNotFoundHelper.id());
    }
    
    public SodConfigNotFound(String __why) {
	super(SodConfigNotFoundHelper.id() + " " + __why);
    }
}
