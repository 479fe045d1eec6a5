/*
 * Runtime retention lets the transformer read this annotation by reflection; columns name declared
 * fields filled in order, and lengths count only for FIXLENGTH, where they must sum to the line
 * length.
 */
package org.alnorex.fft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes the record format on the class that is also the bean of each record: the separator
 * char of a CHARACTER line or the column lengths of a FIXLENGTH one, and the fields in column order.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FlatFileFormat {
    Transformer.ColumnSeparator columnSeparator() default Transformer.ColumnSeparator.CHARACTER;
    char separator() default ',';
    int[] lengths() default {};
    String[] columns();
}
