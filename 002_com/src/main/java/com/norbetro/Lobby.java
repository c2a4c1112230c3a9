/*
 * Holds casino tables in insertion order and lists them. getTable casts the stored element to
 * CasinoModel, and an index outside 0..count-1 makes ArrayList throw.
 */
package com.norbetro;

import com.norbetro.models.CasinoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List of Casino tables
 */
public class Lobby {

    private List tables = new ArrayList();

    public int getTableCount() {
        return tables.size();
    }

    public void addTable(final CasinoModel table) {
        tables.add(table);
    }

    public CasinoModel getTable(final int idx) {
        return (CasinoModel) tables.get(idx);
    }

    /**
     * Builds one line per table from each table's toString, each ending in a newline; an empty
     * lobby gives an empty string.
     */
    public String toString() {
        final StringBuffer s = new StringBuffer();
        for (int i = 0; i < getTableCount(); i++) {
            s.append(getTable(i)).append("\n");
        }
        return s.toString();
    }

}
