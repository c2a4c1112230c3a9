/*
 * Implementers examine a lobby table model and report an int result.
 */
package com.norbetro;

import com.norbetro.models.LobbyTableModel;

public interface Validable
{
	public int isValid( LobbyTableModel table );
}
