package javax.rmi.CORBA;

/**
 * Stand-in for the RMI-IIOP stub base class, which Java 17 no longer ships: JacORB's object
 * references extend it, and nothing of it is called beyond what ObjectImpl gives.
 */
public abstract class Stub extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements java.io.Serializable {
}
