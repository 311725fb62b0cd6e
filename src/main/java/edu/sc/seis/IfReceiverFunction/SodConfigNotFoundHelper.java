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
* Helper class for : SodConfigNotFound
*/
public final class SodConfigNotFoundHelper {
    /**
    * Insert SodConfigNotFound into an any
    */
    public static void insert(Any a, SodConfigNotFound that) {

	// Marshals the exception and reads it back into the Any together with its TypeCode.
	OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    }

    /**
    * Extract SodConfigNotFound from an any
    */
    public static SodConfigNotFound extract(Any a) {
	// Rejects an Any holding any other type before reading from it.
	if (!a.type().equivalent(type()))
	    throw new BAD_OPERATION();
	return read(a.create_input_stream());
    }

    private static TypeCode typeCode_ = null;

    /**
    * TypeCode for <CODE>SodConfigNotFound</CODE>
    */
    public static TypeCode type() {
	// Built lazily on first use and then cached; this check is not synchronized, so concurrent
	// first calls may each build one.
	if (typeCode_ == null) {
	    ORB orb = ORB.init();
	    // No members, because the exception carries no data beyond its id.
	    StructMember[] members = new StructMember[0];
	    typeCode_ = orb.create_exception_tc( id(), "SodConfigNotFound",
	    members );
	}

	return typeCode_;
    }

    /**
    * Type id string for <CODE>SodConfigNotFound</CODE>
    */
    public static String id() {
	return "IDL:seis.sc.edu/IfReceiverFunction/SodConfigNotFound:1.0";
    }

    /**
    * Read a <CODE>SodConfigNotFound</CODE> from the stream <CODE>is</CODE>
    */
    public static SodConfigNotFound read(InputStream is) {
	// Only the repository id goes on the wire; a different id means the stream is out of step, so
	// MARSHAL is thrown.
	SodConfigNotFound result = new SodConfigNotFound();
	if (!id().equals(is.read_string())) throw new MARSHAL();
	return result;
    }

    /**
    * Write the <CODE>SodConfigNotFound</CODE> value <CODE>val</CODE> into the stream <CODE>os</CODE>
    */
    public static void write(OutputStream os, SodConfigNotFound val) {
	// Writes only the id; the message passed to the constructor is not sent.
	os.write_string(id());
    }
}
