package edu.sc.seis.IfReceiverFunction;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
* Helper class for : RecFuncNotFound
*/
public final class RecFuncNotFoundHelper {
    /**
    * Insert RecFuncNotFound into an any
    */
    public static void insert(Any a, RecFuncNotFound that) {

	// Marshals the exception and reads it back into the Any together with its TypeCode.
	OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    }

    /**
    * Extract RecFuncNotFound from an any
    */
    public static RecFuncNotFound extract(Any a) {
	// Rejects an Any holding any other type before reading from it.
	if (!a.type().equivalent(type()))
	    throw new BAD_OPERATION();
	return read(a.create_input_stream());
    }

    private static TypeCode typeCode_ = null;

    /**
    * TypeCode for <CODE>RecFuncNotFound</CODE>
    */
    public static TypeCode type() {
	// Built lazily on first use and then cached; this check is not synchronized, so two threads
	// may each build one.
	if (typeCode_ == null) {
	    ORB orb = ORB.init();
	    // No members, because the exception carries no data beyond its id.
	    StructMember[] members = new StructMember[0];
	    typeCode_ = orb.create_exception_tc( id(), "RecFuncNotFound",
	    members );
	}

	return typeCode_;
    }

    /**
    * Type id string for <CODE>RecFuncNotFound</CODE>
    */
    public static String id() {
	return "IDL:seis.sc.edu/IfReceiverFunction/RecFuncNotFound:1.0";
    }

    /**
    * Read a <CODE>RecFuncNotFound</CODE> from the stream <CODE>is</CODE>
    */
    public static RecFuncNotFound read(InputStream is) {
	// Only the repository id goes on the wire; a different id means the stream is out of step, so
	// MARSHAL is thrown.
	RecFuncNotFound result = new RecFuncNotFound();
	if (!id().equals(is.read_string())) throw new MARSHAL();
	return result;
    }

    /**
    * Write the <CODE>RecFuncNotFound</CODE> value <CODE>val</CODE> into the stream <CODE>os</CODE>
    */
    public static void write(OutputStream os, RecFuncNotFound val) {
	// Writes only the id; the message passed to the constructor is not sent.
	os.write_string(id());
    }
}
