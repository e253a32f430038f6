package com.welbevan.afsdk.base;

// Event: the like button of a user's details was tapped.
public class ClickLikes {
}
