/*
 * Builds a Transformer for the given format class, returning a new FlatFileTransformer on every
 * call.
 */
package org.alnorex.fft;

import org.alnorex.fft.impl.FlatFileTransformer;

public class TransformerFactory
{
	public static Transformer getTransformer( Class formatRepresentationClass )
	{
	    return new FlatFileTransformer(formatRepresentationClass);
	}
}
