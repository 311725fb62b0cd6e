package edu.sc.seis.IfReceiverFunction;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : RecFuncNotFound
 */
public final class RecFuncNotFoundHolder implements Streamable {
	/**
	 * Internal RecFuncNotFound value
	 */
	public RecFuncNotFound value;

	/**
	 * Holder constructor
	 */
	public RecFuncNotFoundHolder() {
	}

	/**
	 * Holder constructor for value initialization
	 */
	public RecFuncNotFoundHolder(RecFuncNotFound initial) {
		// Lets a caller fill the holder before it is passed as an out or inout argument.
		value = initial;
	}

	/**
	 * Read from input stream
	 */
	public void _read(InputStream i) {
		// Replaces value with a fresh exception; what was held before is dropped.
		value = RecFuncNotFoundHelper.read(i);
	}

	/**
	 * Write to output stream
	 */
	public void _write(OutputStream o) {
		// Delegates to the helper, which writes only the id, so a null value is written without
		// error.
		RecFuncNotFoundHelper.write(o, value);
	}

	/**
	 * Return the RecFuncNotFound TypeCode
	 */
	public TypeCode _type() {
		return RecFuncNotFoundHelper.type();
	}
}
