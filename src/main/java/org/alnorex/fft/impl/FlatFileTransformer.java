/*
 * Turns each line of text into a new bean of one annotated class. Parsing a stream or file calls
 * loadRecord per line and passes the listener either the bean or, on null, the raw line. The
 * listener's boolean answer decides whether reading goes on. loadRecord cuts the line with a
 * LineTokenIterator and assigns the tokens to the named fields in order.
 */
package org.alnorex.fft.impl;

import java.io.*;
import java.lang.reflect.Field;
import java.util.NoSuchElementException;

import org.alnorex.fft.*;

/**
 * Fills beans of the format class, whose {@link FlatFileFormat} tells how its lines are cut.
 */
public class FlatFileTransformer implements Transformer, BeanFactory {
    private final Class formatRepresentationClass;
    private final FlatFileFormat format;

    public FlatFileTransformer(Class formatRepresentationClass) {
        this.formatRepresentationClass = formatRepresentationClass;
        this.format = (FlatFileFormat) formatRepresentationClass.getAnnotation(FlatFileFormat.class);
    }

    public void parseFlatFile(InputStream inputStream, RecordListener listener) {
        // allMatch stops at the first false from the listener, so later lines are never read; the
        // stream itself is not closed here.
        new BufferedReader(new InputStreamReader(inputStream)).lines().allMatch(line -> {
            Object record = loadRecord(line);
            return record == null ? listener.unresolvableRecord(line) : listener.foundRecord(record);
        });
    }

    public void parseFlatFile(File flatFile, RecordListener listener) {
        // Try-with-resources closes the file even when the listener throws or stops early.
        try (InputStream inputStream = new FileInputStream(flatFile)) {
            parseFlatFile(inputStream, listener);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object loadRecord(String line) {
        Object bean = createBean(formatRepresentationClass.getName());
        TokenIterator tokens = new LineTokenIterator(line, format);
        try {
            // Each column takes the next token: int and long fields are parsed, and any other type
            // gets the raw string, so "1;20000000000;a b" sets 1, 20000000000 and "a b".
            for (String column : format.columns()) {
                Field field = formatRepresentationClass.getDeclaredField(column);
                field.setAccessible(true);
                Class<?> type = field.getType();
                field.set(bean, type == int.class ? tokens.getInt() : type == long.class ? tokens.getLong() : tokens.getString());
            }
        } catch (NoSuchElementException | NumberFormatException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Leftover tokens also reject the line, so "1;2;a;b" for three columns gives null.
        return tokens.hasNext() ? null : bean;
    }

    public Object createBean(String beanClassName) {
        try {
            return Class.forName(beanClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
