/*
 * Empty class that declares no fields or methods.
 */
package com.dordavex7.user;

public class LoginInfo {
}
