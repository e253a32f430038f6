package com.welbevan.afsdk.base;

// Event: the chat button of a user's details was tapped.
public class ClickChat {
}
