/*
 * Declares an empty subclass of y that adds no members of its own.
 */
package com.zaltavex.tokindia.Accounts;

import e.m.d.o.y;

public class LoginBaseException extends y {
}
