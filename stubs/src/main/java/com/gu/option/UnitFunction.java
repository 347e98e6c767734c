package com.gu.option;

/**
 * Stand-in, with Option, for the option library the directory chooser calls: a function with no
 * result.
 */
public interface UnitFunction<T> {
    void apply(T value);
}
