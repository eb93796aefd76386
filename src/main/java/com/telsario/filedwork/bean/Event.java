package com.telsario.filedwork.bean;

/**
 * A message sent on the event bus: what happened (the code) and what goes with it.
 */
public class Event<T> {
    private EventCode eventCode;
    private T data;

    public Event(EventCode eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCode getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
