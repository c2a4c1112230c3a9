package com.version;

/**
 * The latest version of the game jars whose target version DownloadManager takes from here
 * rather than from a number written at the download.
 */
public class JarVersionConstants {

	public static final int SUPER = 1;

	public static final int SLTP = 1;

	public static final int TCP = 1;
}
