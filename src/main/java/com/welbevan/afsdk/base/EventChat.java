package com.welbevan.afsdk.base;

// Event: a chat message was sent.
public class EventChat {
}
