package com.welbevan.afsdk.base;

import java.io.Serializable;

// A user's profile, kept in Firestore "user"/id and handed between screens as an Intent extra.
public class User implements Serializable {
    private String id;
    private String username;
    private String age;
    private String aboutme;
    // n for the preset avatar mipmap img<n>; 0 for a picked photo
    private int imagurl;

    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAboutme() {
        return aboutme;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public int getImagurl() {
        return imagurl;
    }

    public void setImagurl(int imagurl) {
        this.imagurl = imagurl;
    }

    @Override
    public String toString() {
        return "User{id=" + id + ", username=" + username + ", age=" + age + "}";
    }
}
