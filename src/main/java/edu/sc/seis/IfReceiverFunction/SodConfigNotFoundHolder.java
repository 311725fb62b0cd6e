package edu.sc.seis.IfReceiverFunction;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SodConfigNotFound
 */
public final class SodConfigNotFoundHolder implements Streamable {
	/**
	 * Internal SodConfigNotFound value
	 */
	public SodConfigNotFound value;

	/**
	 * Holder constructor
	 */
	public SodConfigNotFoundHolder() {
	}

	/**
	 * Holder constructor for value initialization
	 */
	public SodConfigNotFoundHolder(SodConfigNotFound initial) {
		// Lets a caller fill the holder before it is passed as an out or inout argument.
		value = initial;
	}

	/**
	 * Read from input stream
	 */
	public void _read(InputStream i) {
		// Replaces value with a fresh exception; what was held before is dropped.
		value = SodConfigNotFoundHelper.read(i);
	}

	/**
	 * Write to output stream
	 */
	public void _write(OutputStream o) {
		// Delegates to the helper, which writes only the id, so a null value is written without
		// error.
		SodConfigNotFoundHelper.write(o, value);
	}

	/**
	 * Return the SodConfigNotFound TypeCode
	 */
	public TypeCode _type() {
		return SodConfigNotFoundHelper.type();
	}
}
