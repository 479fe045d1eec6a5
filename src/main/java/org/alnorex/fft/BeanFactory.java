package org.alnorex.fft;

/**
 * Creates an object from its class name; callers receive a plain Object.
 */
public interface BeanFactory {
    /**
     *
     * @param beanClassName to instantiate
     * @return created bean as Object
     */
    Object createBean(String beanClassName);
}
