/*
 * A checked Throwable that carries either a plain message or a wrapped underlying cause.
 */
package com.talnonia.shidai.net.api;

public class NetFailure extends Throwable {
    public NetFailure(String message) {
        super(message);
    }

    public NetFailure(Throwable throwable) {
        super(throwable);
    }
}
