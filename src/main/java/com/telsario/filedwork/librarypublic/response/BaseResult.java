package com.telsario.filedwork.librarypublic.response;

/**
 * Payload type of answers whose content the callers don't read, only the envelope's code and msg.
 */
public class BaseResult<T> {
}
