/*
 * Client-side CORBA stub for the receiver-function cache: each operation either marshals its
 * arguments into a request and reads the typed reply, or, when the target object is collocated,
 * calls the servant directly through RecFuncCacheOperations. On the remote path, an
 * ApplicationException is turned into the matching declared exception (RecFuncNotFound or
 * SodConfigNotFound) by comparing helper ids, and into CORBA UNKNOWN otherwise. A
 * RemarshalException makes the method call itself again. On the collocated path, every call sits
 * between _servant_preinvoke and _servant_postinvoke, and some values are written to and read back
 * from an ORB stream before or after the servant runs.
 */
package edu.sc.seis.IfReceiverFunction;

public class _RecFuncCacheStub extends org.omg.CORBA.portable.ObjectImpl implements edu.sc.seis.IfReceiverFunction.RecFuncCache
{
    /**
     * Repository id list for the interface this stub represents; _ids() hands it to ObjectImpl,
     * which uses it for type queries on the reference.
     */
    private static final java.lang.String[] __ids = { 
        "IDL:seis.sc.edu/IfReceiverFunction/RecFuncCache:1.0" 
    };
    
    public java.lang.String[] _ids()
    {
        // Returns the shared static array itself rather than a copy, so callers must not modify
        // its contents.
        return __ids;
    }
    
    /**
     * Asks whether a result exists for this origin, channel group and deconvolution configuration,
     * and returns the boolean the target reports.
     */
    public boolean isCached(edu.iris.Fissures.IfEvent.Origin origin,
                            edu.iris.Fissures.IfNetwork.ChannelId [] r_group,
                            edu.sc.seis.IfReceiverFunction.IterDeconConfig desiredConfig)
    {
        // Remote call: marshal the arguments and invoke the operation through the ORB.
        
        if (! _is_local())
        {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                // The second argument true asks for a response, so the caller blocks in _invoke
                // until the reply, or an exception, arrives.
                _output = this._request( "isCached", true);
                // Arguments are written in the operation's parameter order (origin, channel ids,
                // config) because the receiving side reads them back in that same sequence.
                edu.iris.Fissures.IfEvent.OriginHelper.write( _output, origin);
                ChannelIdSeqHelper.write( _output, r_group);
                IterDeconConfigHelper.write( _output, desiredConfig);
                _input = this._invoke( _output);
                // The reply body for this operation is a single boolean.
                boolean _result  = _input.read_boolean();
                return _result;
            }
            catch( org.omg.CORBA.portable.RemarshalException _rm)
            { 
            }
            catch( org.omg.CORBA.portable.ApplicationException _ax)
            {
                // isCached declares no user exceptions, so whatever id arrives is reported as
                // UNKNOWN with that id in the message.
                String _id = _ax.getId();
                _input = _ax.getInputStream();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id);
            }
            finally
            {
                // Runs on success, on exception and after a remarshal; _input is still null here
                // if _invoke threw before returning a stream.
                _releaseReply( _input);
            }
            // Reached only when RemarshalException was caught: the method calls itself, which
            // rebuilds the request from scratch and checks _is_local() again. Each remarshal
            // repeats the whole call.
            return isCached( origin, r_group, desiredConfig);
        }
        else
        {
            // Collocated call: invoke the servant directly.
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isCached", _ob_opsClass);
            // A null result means the servant cannot be used in-process right now, so the method
            // is re-entered and takes whichever path _is_local() then selects.
            if( _so == null) // servant not available locally, retry
            {
                return isCached( origin, r_group, desiredConfig);
            }
            
            // The cast holds because _ob_opsClass, the operations interface, was passed to
            // _servant_preinvoke.
            RecFuncCacheOperations _self  = (RecFuncCacheOperations)_so.servant;
            
            try
            {  
            	// Only origin goes through the stream; r_group and desiredConfig reach the servant
            	// as the caller's own objects.
            	org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
				edu.iris.Fissures.IfEvent.OriginHelper.write( os, origin);
				org.omg.CORBA.portable.InputStream is = os.create_input_stream();
				origin = edu.iris.Fissures.IfEvent.OriginHelper.read( is);
                return _self.isCached(origin, r_group, desiredConfig);
            }
            finally
            {
                // Pairs with the successful _servant_preinvoke above and runs even when the
                // servant throws.
                _servant_postinvoke( _so);
            }            
        }
    }
    
    /**
     * Returns every deconvolution configuration stored for this origin and channel group, as an
     * array read from the reply sequence.
     */
    public edu.sc.seis.IfReceiverFunction.IterDeconConfig[] getCachedConfigs(edu.iris.Fissures.IfEvent.Origin origin, 
                                                                             edu.iris.Fissures.IfNetwork.ChannelId [] r_group)
    {
        // Remote call: marshal the arguments and invoke the operation through the ORB.
        
        if (! _is_local())
        {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                // Same request pattern as isCached, but with no config argument.
                _output = this._request( "getCachedConfigs", true);
                edu.iris.Fissures.IfEvent.OriginHelper.write( _output, origin);
                ChannelIdSeqHelper.write( _output, r_group);
                _input = this._invoke( _output);
                // The sequence helper reads the element count and then each IterDeconConfig; an
                // empty sequence yields a zero-length array.
                IterDeconConfig[] _result  = IterDeconConfigSeqHelper.read(_input);
                return _result;
            }
            catch( org.omg.CORBA.portable.RemarshalException _rm)
            { 
            }
            catch( org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                _input = _ax.getInputStream();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply( _input);
            }
            // Remarshal retry: the method calls itself again with the same origin and channel
            // group.
            return getCachedConfigs( origin, r_group);
        }
        else
        {
            // Collocated call: invoke the servant directly.
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getCachedConfigs", _ob_opsClass);
            if( _so == null) // servant not available locally, retry
            {
                // The servant was unavailable locally, so the call is repeated and dispatch is
                // decided again.
                return getCachedConfigs( origin, r_group);
            }
            
            RecFuncCacheOperations _self  = (RecFuncCacheOperations)_so.servant;
            
            try
            { 
            	// As in isCached, only the origin is written to and read back from a stream before
            	// the servant sees it.
            	org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
				edu.iris.Fissures.IfEvent.OriginHelper.write( os, origin);
				org.omg.CORBA.portable.InputStream is = os.create_input_stream();
				origin = edu.iris.Fissures.IfEvent.OriginHelper.read( is);
                return _self.getCachedConfigs(origin, r_group);
            }
            finally
            {
                _servant_postinvoke( _so);
            }            
        }
    }
    
    /**
     * Fetches the cached result for the given origin, channel group and configuration; a
     * RecFuncNotFound reported by the target reaches the caller as that checked exception.
     */
    public edu.sc.seis.IfReceiverFunction.CachedResult get(edu.iris.Fissures.IfEvent.Origin origin,
                                                           edu.iris.Fissures.IfNetwork.ChannelId [] r_group,
                                                           edu.sc.seis.IfReceiverFunction.IterDeconConfig desiredConfig) throws edu.sc.seis.IfReceiverFunction.RecFuncNotFound
    {
        // Remote call: marshal the arguments and invoke the operation through the ORB.
        
        if (! _is_local())
        {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                // Parameters are marshalled in declared order: origin, channel id sequence, then
                // the desired config.
                _output = this._request( "get", true);
                edu.iris.Fissures.IfEvent.OriginHelper.write( _output, origin);
                ChannelIdSeqHelper.write( _output, r_group);
                IterDeconConfigHelper.write( _output, desiredConfig);
                _input = this._invoke( _output);
                edu.sc.seis.IfReceiverFunction.CachedResult _result  = edu.sc.seis.IfReceiverFunction.CachedResultHelper.read(_input);
                return _result;
            }
            catch( org.omg.CORBA.portable.RemarshalException _rm)
            { 
            }
            catch( org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                _input = _ax.getInputStream();
                // The reply id is matched against RecFuncNotFound's repository id; on a match the
                // exception body is read from the reply stream and thrown as the declared
                // exception.
                if (_id.equals(edu.sc.seis.IfReceiverFunction.RecFuncNotFoundHelper.id()))
                {
                    throw edu.sc.seis.IfReceiverFunction.RecFuncNotFoundHelper.read(_input);
                }
                else
                {
                    // Any other user exception id is outside this operation's signature and
                    // becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id);
                }
            }
            finally
            {
                _releaseReply( _input);
            }
            // Remarshal retry with the unchanged arguments.
            return get( origin, r_group, desiredConfig);
        }
        else
        {
            // Collocated call: invoke the servant directly.
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "get", _ob_opsClass);
            if( _so == null) // servant not available locally, retry
            {
                return get( origin, r_group, desiredConfig);
            }
            
            RecFuncCacheOperations _self  = (RecFuncCacheOperations)_so.servant;
            
            try
            { 
            	org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
				edu.iris.Fissures.IfEvent.OriginHelper.write( os, origin);
				org.omg.CORBA.portable.InputStream is = os.create_input_stream();
                // The read-back origin is kept in a new local, origobj, instead of replacing the
                // parameter as the other methods do.
                edu.iris.Fissures.IfEvent.Origin origobj = edu.iris.Fissures.IfEvent.OriginHelper.read( is);
                edu.sc.seis.IfReceiverFunction.CachedResult results = _self.get(origobj, r_group, desiredConfig);
                // The servant's result also goes through a fresh output stream and is read back,
                // so the caller receives an instance built from the stream rather than the object
                // the servant returned.
                os = _orb().create_output_stream();
                edu.sc.seis.IfReceiverFunction.CachedResultHelper.write(os, results);
                is = os.create_input_stream();
                
                return edu.sc.seis.IfReceiverFunction.CachedResultHelper.read( is);
            }
            finally
            {
                // Released after the result copy is made, even if writing or reading the copy
                // throws.
                _servant_postinvoke( _so);
            }            
        }
    }
    
    /**
     * Sends a configuration string to the target and returns the integer id it reports back.
     */
    public int insertSodConfig(String sodConfig)
    {
        // Remote call: marshal the arguments and invoke the operation through the ORB.
        
        if (! _is_local())
        {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                _output = this._request( "insertSodConfig", true);
                // The single string argument is the whole request body.
                _output.write_string(sodConfig);
                _input = this._invoke( _output);
                // IDL long is 32 bits and maps to Java int, which is why read_long fills an int.
                int _result  = _input.read_long();
                return _result;
            }
            catch( org.omg.CORBA.portable.RemarshalException _rm)
            { 
            }
            catch( org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                _input = _ax.getInputStream();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply( _input);
            }
            // Remarshal retry: resend the same string.
            return insertSodConfig(sodConfig);
        }
        else
        {
            // Collocated call: invoke the servant directly.
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "insertSodConfig", _ob_opsClass);
            if( _so == null) // servant not available locally, retry
            {
                return insertSodConfig(sodConfig);
            }
            
            RecFuncCacheOperations _self  = (RecFuncCacheOperations)_so.servant;
            
            try
            {  
            	// No stream copy is made on this path: the string argument and the int result are
            	// passed straight through.
            	return _self.insertSodConfig(sodConfig);
            }
            finally
            {
                _servant_postinvoke( _so);
            }            
        }
    }

    /**
     * Looks up a stored configuration by its integer id and returns the text; an unknown id
     * reported by the target is thrown as SodConfigNotFound.
     */
    public String getSodConfig(int sodConfigId) throws SodConfigNotFound
    {
        // Remote call: marshal the arguments and invoke the operation through the ORB.
        
        if (! _is_local())
        {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                _output = this._request( "getSodConfig", true);
                // The id is sent as a 32-bit IDL long.
                _output.write_long(sodConfigId);
                _input = this._invoke( _output);
                String _result  = _input.read_string();
                return _result;
            }
            catch( org.omg.CORBA.portable.RemarshalException _rm)
            { 
            }
            catch( org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                _input = _ax.getInputStream();
                // Matches the reply id against SodConfigNotFound's repository id so that exception
                // can be read from the reply and rethrown.
                if (_id.equals(SodConfigNotFoundHelper.id()))
                {
                    throw SodConfigNotFoundHelper.read(_input);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id);
                }
            }
            finally
            {
                _releaseReply( _input);
            }
            // Remarshal retry with the same id.
            return getSodConfig(sodConfigId);
        }
        else
        {
            // Collocated call: invoke the servant directly.
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getSodConfig", _ob_opsClass);
            if( _so == null) // servant not available locally, retry
            {
                return getSodConfig(sodConfigId);
            }
            
            RecFuncCacheOperations _self  = (RecFuncCacheOperations)_so.servant;
            
            try
            {  
            	// As in insertSodConfig, the int argument and the string result need no copying.
            	return _self.getSodConfig(sodConfigId);
            }
            finally
            {
                _servant_postinvoke( _so);
            }            
        }
    }

    /**
     * Stores one computed result, with the event, channels, original seismograms, radial and
     * transverse outputs, their match and bump values and the config id. No value is returned.
     */
    public void insert(edu.iris.Fissures.IfEvent.Origin o,
                       edu.iris.Fissures.IfEvent.EventAttr ea,
                       edu.sc.seis.IfReceiverFunction.IterDeconConfig idc,
                       edu.iris.Fissures.IfNetwork.Channel[] chan_grp, 
                       edu.iris.Fissures.IfSeismogramDC.LocalSeismogram[] original,
                       edu.iris.Fissures.IfSeismogramDC.LocalSeismogram radial,
                       float radialMatch,
                       int radialBump,
                       edu.iris.Fissures.IfSeismogramDC.LocalSeismogram transverse,
                       float transverseMatch,
                       int transverseBump,
                       int sodConfigId)
    {
        // Remote call: marshal the arguments and invoke the operation through the ORB.
        
        if (! _is_local())
        {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                // A response is requested even though nothing is returned, so failures raised on
                // the target come back to this caller.
                _output = this._request( "insert", true);
                edu.iris.Fissures.IfEvent.OriginHelper.write( _output, o);
                edu.iris.Fissures.IfEvent.EventAttrHelper.write( _output, ea);
                IterDeconConfigHelper.write( _output, idc);
                ChannelSeqHelper.write( _output, chan_grp);
                edu.iris.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper.write( _output, original);
                edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.write( _output, radial);
                // The float and long fields are interleaved with the seismograms in parameter
                // order; moving any write would shift every value the receiver reads after it.
                _output.write_float(radialMatch);
                // radialBump, transverseBump and sodConfigId are IDL longs, so each takes 32 bits
                // on the wire.
                _output.write_long(radialBump);
                edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.write( _output, transverse);
                _output.write_float(transverseMatch);
                _output.write_long(transverseBump);
                _output.write_long(sodConfigId);
                _input = this._invoke( _output);
                // The reply carries no body, so nothing is read from _input.
                return;
            }
            catch( org.omg.CORBA.portable.RemarshalException _rm)
            { 
            }
            catch( org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                _input = _ax.getInputStream();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id);
            }
            finally
            {
                _releaseReply( _input);
            }
            // Remarshal retry; as a void method it simply finishes once the repeated call returns.
            insert( o, ea, idc, chan_grp, original, radial, radialMatch, radialBump, transverse, transverseMatch, transverseBump, sodConfigId);
        }
        else
        {
            // Collocated call: invoke the servant directly.
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "insert", _ob_opsClass);
            if( _so == null) // servant not available locally, retry
            {
                // The return that follows is needed so the call does not go on to use the null
                // ServantObject below.
                insert( o, ea, idc, chan_grp, original, radial, radialMatch, radialBump, transverse, transverseMatch, transverseBump, sodConfigId);
                return;
            }
            
            RecFuncCacheOperations _self  = (RecFuncCacheOperations)_so.servant;
            
            try
            { 
                // copy the valuetype arguments through the ORB so the servant gets its own instances
            	org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
                // Six values are written here; idc and the primitive values are not, so idc
                // reaches the servant as the caller's own object.
                edu.iris.Fissures.IfEvent.OriginHelper.write( os, o);
                edu.iris.Fissures.IfEvent.EventAttrHelper.write( os, ea);
                ChannelSeqHelper.write( os, chan_grp);
                edu.iris.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper.write( os, original);
                edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.write( os, radial);
                edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.write( os, transverse);
            	org.omg.CORBA.portable.InputStream is = os.create_input_stream();
                // Values are read back in exactly the order they were written above, from origin
                // to transverse; reading them in a different order would decode one type's bytes
                // as another.
                o = edu.iris.Fissures.IfEvent.OriginHelper.read( is);
                ea = edu.iris.Fissures.IfEvent.EventAttrHelper.read( is);
                chan_grp = ChannelSeqHelper.read( is);
                original = edu.iris.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper.read( is);
                radial = edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.read( is);
                transverse = edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.read( is);
                
                // The servant gets the read-back objects for the stream-copied values and the
                // original values for the rest.
                _self.insert(o,
                             ea,
                             idc,
                             chan_grp,
                             original,
                             radial,
                             radialMatch,
                             radialBump,
                             transverse,
                             transverseMatch,
                             transverseBump,
                             sodConfigId);
            }
            finally
            {
                _servant_postinvoke( _so);
            }            
        }
    }

    /**
     * The operations interface given to _servant_preinvoke by each collocated path, so the
     * returned servant can be cast to RecFuncCacheOperations.
     */
    public static final Class _ob_opsClass = RecFuncCacheOperations.class;
}
