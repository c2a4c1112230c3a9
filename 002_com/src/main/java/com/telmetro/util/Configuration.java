package com.telmetro.util;

/**
 * Client configuration. ServerProxy keeps a reference to one but reads no setting from it.
 */
public class Configuration {
}
