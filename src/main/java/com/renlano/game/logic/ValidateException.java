package com.renlano.game.logic;

/**
 * A move that the local game logic can't apply to its state.
 */
public class ValidateException extends Exception {
    public ValidateException(String message) {
        super(message);
    }
}
