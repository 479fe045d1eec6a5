package org.alnorex.fft;

/**
 * Receives parse results one line at a time. Returning false from either method stops reading any
 * further input.
 */
public interface RecordListener {
    /**
     * A single record was parsed.
     *
     * @param record an object of the class created for the record type.
     * @return true means parse will continue, false means stop parsing from input.
     */
    boolean foundRecord(Object record);

    /**
     * A record is found, but the parser cannot tell how to convert it into an object.
     * For all unresolvable records this method is called.
     *
     * At this point you're free to take action on errors,
     * or parse the raw line further.
     *
     * @param line the found, but unresolvable line
     * @return true means parse will continue, false means stop parsing from input.
     */
    boolean unresolvableRecord(String line);
}
