/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package com.norbetro;

public interface PlayersConst {
}
