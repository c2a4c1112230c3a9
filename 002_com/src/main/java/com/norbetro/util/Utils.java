/*
 * Converts between byte arrays and Base64 text with two lookup tables. The encode table turns a
 * 6-bit value into an output byte, and the decode table turns an input byte back into a 6-bit
 * value. Both methods first handle full groups of three bytes to four symbols, then handle a one-
 * or two-byte remainder, and both build the result String with the platform default charset.
 */
package com.norbetro.util;

public class Utils {
/**
 * Indexed by a 6-bit value from 0 to 63; each entry is the output symbol for that value.
 */
private static final byte[] BASE64_ENCODE_TABLE =
{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89,
 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120,
 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47
     };

 // 16 entries per row; 255 marks a byte that is not a Base64 character
 private static final int[] BASE64_DECODE_TABLE = {
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 62, 255, 255, 255, 63,
 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 255, 255, 255, 255, 255, 255,
 255, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 255, 255, 255, 255, 255,
 255, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255};

   public static String Base64Encode(byte[] lpszSrc) {

    int nSize = lpszSrc.length;

    int iTest = 0;

    // Room for four symbols per full group plus one padded group, with slack; only the first
    // outsize bytes are returned.
    byte[] pOutBuffer = new byte[nSize / 3 * 4 + 5];

    for (int i = 0; i < nSize / 3 * 4 + 5; i++) {
      pOutBuffer[i] = 0;
    }

    int index = 0;
    int index_out = 0;

    // Each pass packs three bytes into 24 bits, masking each with 0xFF so negative bytes do not
    // sign-extend, then writes four symbols from the lowest 6 bits backwards into slots 3 down to
    // 0.
    for (int i = 0; i < nSize / 3; i++) {
      iTest =  lpszSrc[index++] & 0xFF;
      iTest <<= 8;
      iTest |= lpszSrc[index++] & 0xFF;
      iTest <<= 8;
      iTest |= lpszSrc[index++] & 0xFF;
      pOutBuffer[index_out + 3] = BASE64_ENCODE_TABLE[iTest & 0x3F];
      iTest >>= 6;
      pOutBuffer[index_out + 2] = BASE64_ENCODE_TABLE[iTest & 0x3F];
      iTest >>= 6;
      pOutBuffer[index_out + 1] = BASE64_ENCODE_TABLE[iTest & 0x3F];
      iTest >>= 6;
      pOutBuffer[index_out + 0] = BASE64_ENCODE_TABLE[iTest & 0x3F];
      index_out += 4;
    }
    switch (nSize % 3) {

      // One leftover byte is shifted left by 4 to make 12 bits, which give two symbols followed by
      // two '=' pad bytes.
      case 1:
        iTest =  lpszSrc[index];
        iTest <<= 4;
        pOutBuffer[index_out + 1] = BASE64_ENCODE_TABLE[iTest & 0x3F];
        iTest >>= 6;
        pOutBuffer[index_out + 0] = BASE64_ENCODE_TABLE[iTest & 0x3F];
        pOutBuffer[index_out + 2] = '=';
        pOutBuffer[index_out + 3] = '=';
        break;

      // Two leftover bytes make 16 bits; shifting left by 2 gives 18 bits, which give three
      // symbols and one '=' pad byte.
      case 2:
        iTest =  lpszSrc[index++] & 0xFF;
        iTest <<= 8;
        iTest |= lpszSrc[index] & 0xFF;
        iTest <<= 2;
        pOutBuffer[index_out + 2] = BASE64_ENCODE_TABLE[iTest & 0x3F];
        iTest >>= 6;
        pOutBuffer[index_out + 1] = BASE64_ENCODE_TABLE[iTest & 0x3F];
        iTest >>= 6;
        pOutBuffer[index_out + 0] = BASE64_ENCODE_TABLE[iTest & 0x3F];
        pOutBuffer[index_out + 3] = '=';
        break;
    }

    int outsize = 0;

    // Rounds up to a whole group: 5 input bytes give one full group plus a padded group, so 8
    // symbols. Empty input gives an empty string.
    if (nSize % 3 == 0)
      outsize = nSize / 3 * 4;
    else
      outsize = (nSize / 3 + 1) * 4;

    byte[] OutBuffer = new byte[outsize];

    for (int i = 0; i < outsize; i++) {
      OutBuffer[i] = pOutBuffer[i];

    }

    return new String(OutBuffer);
  }

  public static String Base64Decode(byte[] lpszSrc) {

    int nSrcCount = lpszSrc.length;

    int nSymbols = 0;
    for (int i = 0; i < nSrcCount; i++) {
      if (BASE64_DECODE_TABLE[lpszSrc[i] & 0xFF] != 255 || lpszSrc[i] == 61) {
        nSymbols++;
      }
    }

    // Three output bytes per four symbols, less one for each trailing byte equal to 61. For
    // example, 8 symbols ending in one such byte give 6 - 1 = 5 output bytes.
    int nSize = (nSymbols) / 4 * 3;

    int iTest = 0;

    // Empty input returns early, before the last-byte checks.
    if (nSrcCount == 0)
      return "";

    if (lpszSrc[nSrcCount - 1] == 61) {
    	nSize--;
    }
    
    if (lpszSrc[nSrcCount - 2] == 61) {
    	nSize--;
    }

    int iPack = 0;

    byte[] pOutBuffer = new byte[nSize + 3];

    for (int i = 0; i < nSize + 3; i++) {
      pOutBuffer[i] = 0;
    }

    int index = 0;
    int index_out = 0;

    // Runs nSize / 3 times, reading four symbols each time. A byte whose table value is 255 is
    // skipped, and j-- retries that slot, so such bytes between symbols are passed over within
    // full groups.
    for (int i = 0; i < nSize / 3; i++) {
      for (int j = 0; j < 4; j++) {
        iTest = BASE64_DECODE_TABLE[lpszSrc[index++] & 0xFF];
        if (iTest == 255) {
          j--;
          continue;
        }
        iPack <<= 6;
        iPack |= iTest;
      }

      // The 24 packed bits are written back as three bytes, lowest byte last.
      pOutBuffer[index_out + 2] = (byte) iPack;
      iPack >>= 8;
      pOutBuffer[index_out + 1] = (byte) iPack;
      iPack >>= 8;
      pOutBuffer[index_out + 0] = (byte) iPack;
      index_out += 3;
      // Cleared so the next group, or the remainder switch, starts from zero bits.
      iPack = 0;

    }

    // The remainder of nSize / 3 decides the tail; in the 5-byte example it is 2. Here a byte with
    // value 255 is ignored but not retried, so it still uses up its position.
    switch (nSize % 3) {
      case 1:
        iTest = BASE64_DECODE_TABLE[lpszSrc[index++] & 0xFF];
        if (iTest != 255) {
          iPack <<= 6;
          iPack |= iTest;
        }
        iTest = BASE64_DECODE_TABLE[lpszSrc[index++] & 0xFF];
        if (iTest != 255) {
          iPack <<= 6;
          iPack |= iTest;
        }

        // Two symbols hold 12 bits; dropping the low 4 leaves the single remaining byte.
        iPack >>= 4;
        pOutBuffer[index_out + 0] = (byte) iPack;
        index_out++;
        break;
      case 2:
        iTest = BASE64_DECODE_TABLE[lpszSrc[index++] & 0xFF];
        if (iTest != 255) {
          iPack <<= 6;
          iPack |= iTest;
        }
        iTest = BASE64_DECODE_TABLE[lpszSrc[index++] & 0xFF];
        if (iTest != 255) {
          iPack <<= 6;
          iPack |= iTest;
        }
        iTest = BASE64_DECODE_TABLE[lpszSrc[index++] & 0xFF];
        if (iTest != 255) {
          iPack <<= 6;
          iPack |= iTest;
        }

        // Three symbols hold 18 bits; dropping the low 2 leaves 16 bits, which are written as two
        // bytes.
        iPack >>= 2;
        pOutBuffer[index_out + 1] = (byte) iPack;
        iPack >>= 8;
        pOutBuffer[index_out + 0] = (byte) iPack;
        index_out += 2;
        break;
    }

    // Trims the working buffer to exactly nSize bytes before the String is built.
    byte[] OutBuffer = new byte[nSize];

    for (int i = 0; i < nSize; i++) {
      OutBuffer[i] = pOutBuffer[i];
    }

    return new String(OutBuffer);
  }
}
