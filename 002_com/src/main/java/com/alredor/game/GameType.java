/*
 * Encodes each supported game as one bit of an int, so a single value can name one game or a set
 * of games. The single-bit constants run from 1 up to 1 << 27, and the upper-case masks OR groups
 * of them together. The static isReal and isPlay check a raw int against those masks, while a
 * GameType instance wraps one int and its predicates test it against a mask. toString turns the
 * bits back into names through the paired strings and values arrays.
 */
package com.alredor.game;

/**
 * This defines all the games supported by the system.
 *
 */
public class GameType implements java.io.Serializable
{
	/**
	 * Each game constant must stay a distinct power of two, because the masks and every predicate
	 * rely on no two games sharing a bit.
	 */
	public static final int Play_Holdem		 = 1;
	public static final int Play_OmahaHi	 = 2;
	public static final int Play_OmahaHiLo	 = 4;
	public static final int Play_Stud		 = 8;
	public static final int Play_StudHiLo    = 16;
	// Cash Based
	public static final int HoldemTourny       = 32;
	public static final int HoldemSitnGo       = 64;
	public static final int OmahaHiSitnGo       = 128;
	public static final int Real_Holdem		= 256;   
	public static final int Real_OmahaHi	= 512;
	public static final int Real_OmahaHiLo	= 1024;
	public static final int Real_Stud		= 2048;
	public static final int Real_StudHiLo	= 4096;
	public static final int Monte_Carlo_Jackpot = 1 << 13;
	public static final int Bad_Beat_Jackpot = 1 << 14;
	public static final int Play_TeenPatti		= 1 << 15;
	public static final int Blackjack		= 1 << 16;
	public static final int Real_Blackjack		= 1 << 17;
	public static final int Casino		= 1 << 18;
	public static final int Real_Casino		= 1 << 19;
	public static final int Bingo		= 1 << 20;
	public static final int Real_TeenPatti		= 1 << 21;
	public static final int Craps		= 1 << 22;
	public static final int Real_Craps		= 1 << 23;
	public static final int MPTBlackjack		= 1 << 24;
	public static final int Real_MPTBlackjack		= 1 << 25;
	public static final int Play_K7CardStud		= 1 << 26;
	public static final int Real_K7CardStud		= 1 << 27;
	
	/**
	 * POKER equals PLAY_POKER | REAL_POKER, the two having no bit in common, so it holds every
	 * poker bit.
	 */
	public static final int POKER = 	(Play_Holdem | 
											Play_OmahaHi | 
											Play_OmahaHiLo | 
											Play_Stud | 
											Play_StudHiLo |
											HoldemTourny |
											HoldemSitnGo |
											OmahaHiSitnGo |
											Real_Holdem |
											Real_OmahaHi |
											Real_OmahaHiLo |
											Real_Stud |
											Real_StudHiLo |
											Monte_Carlo_Jackpot |
											Bad_Beat_Jackpot |
											Play_TeenPatti |
											Real_TeenPatti |
											Play_K7CardStud |
											Real_K7CardStud
											);
	public static final int REAL_POKER = 	(
						HoldemTourny |
						HoldemSitnGo |
						OmahaHiSitnGo |
						Real_Holdem	|
						Real_OmahaHi |
						Real_OmahaHiLo |
						Real_Stud |
						Real_StudHiLo |
						Monte_Carlo_Jackpot |
						Bad_Beat_Jackpot |
						Real_TeenPatti |
						Real_K7CardStud
											);
	public static final int PLAY_POKER = 	(	Play_Holdem		 |
												Play_OmahaHi	 |
												Play_OmahaHiLo	 |
												Play_Stud		 |
												Play_StudHiLo	|
												Play_TeenPatti |
												Play_K7CardStud
											);
	public static final int BLACKJACK = Blackjack;
	public static final int REAL_BLACKJACK = Real_Blackjack;
	public static final int CASINO = Casino;
	public static final int REAL_CASINO = Real_Casino;
	public static final int BINGO = Bingo;
	public static final int CRAPS = (Craps | Real_Craps);
	/**
	 * REGULAR_POKER_GAME leaves out the tournament, sit-and-go, TeenPatti and K7 stud bits.
	 */
	public static final int REGULAR_POKER_GAME = 
		(Play_Holdem | Play_OmahaHi | Play_OmahaHiLo | Play_Stud | Play_StudHiLo |
		Real_Holdem | Real_OmahaHi | Real_OmahaHiLo | Real_Stud | Real_StudHiLo |
		Monte_Carlo_Jackpot | Bad_Beat_Jackpot);

	/**
	 * toString reads strings and values in parallel by index, so both must keep the same length
	 * and a new flag has to be added at the same position in each.
	 */
	private static String[] strings = {"Play-Holdem",	"Play-OmahaHi",	"Play-OmahaHiLo",
							"Play-StudHi","Play-StudHiLo", "HoldemTourny", "HoldemSitnGo",
							"OmahaSitnGo", "Real-Holdem","Real-OmahaHi","Real-OmahaHiLo","Real-StudHi","Real-StudHiLo",
							"monte carlo jackpot", "bad beat jackpot",
							"unused",	"Blackjack",	"Real_Blackjack",
							"Casino",	"Real_Casino",	"Bingo",	"u1", 	"Craps",	"Real_Craps",
							"multiplayer blackjack", "real multiplayer blackjack", "u6", "u7", "u4", "u5",
							"u6"
							};
	static int[]    values = {Play_Holdem, Play_OmahaHi, Play_OmahaHiLo,
							Play_Stud, Play_StudHiLo, HoldemTourny, HoldemSitnGo, OmahaHiSitnGo,
							Real_Holdem, Real_OmahaHi, Real_OmahaHiLo, Real_Stud, Real_StudHiLo,
							Monte_Carlo_Jackpot, Bad_Beat_Jackpot, Play_TeenPatti, Blackjack, Real_Blackjack,
							Casino, Real_Casino, Bingo, Real_TeenPatti, Craps, Real_Craps, MPTBlackjack, 
							Real_MPTBlackjack, Play_K7CardStud, Real_K7CardStud,
							1 << 28, 1 << 29, 1 << 30
						};
	private int intVal;

	/**
	 * HOLDEM counts Monte_Carlo_Jackpot as hold'em but not Bad_Beat_Jackpot, and isHoldem relies
	 * on this mask.
	 */
	public static final int HOLDEM = 
		(    Play_Holdem		 |	
			 HoldemTourny |
			 HoldemSitnGo |
			 Real_Holdem	 |
			 Monte_Carlo_Jackpot );
	
	/**
	 * True only when every set bit lies inside REAL_POKER, so a mixed value fails: 257
	 * (Real_Holdem | Play_Holdem) & REAL_POKER gives 256, not 257, and returns false. Zero passes
	 * because 0 & mask is 0.
	 */
	public static boolean isReal(int gameType) 
	{
		return (gameType & REAL_POKER)==gameType;
	}
	
	public static boolean isPlay(int gameType) 
	{
		// Same subset test against PLAY_POKER; unlike the instance isPlay, one bit outside the
		// mask makes it false.
		return (gameType & PLAY_POKER)==gameType;
	}

	public static final int K7CARDSTUD = 
		(    Play_K7CardStud	 |	
			 Real_K7CardStud	 );

	public static final int TEENPATTI = 
		(    Play_TeenPatti	 |	
			 Real_TeenPatti	 );
			 
		
	public static final int OMAHA = 
		(	 Play_OmahaHi	 |
			 Play_OmahaHiLo	 |
			 OmahaHiSitnGo   |
			 Real_OmahaHi    |
			 Real_OmahaHiLo);	

	public static final int STUD = 
		(	 Play_Stud		  |
			 Play_StudHiLo   |
			 Real_Stud	      |
			 Real_StudHiLo);


	public static final int OMAHAHI = 
		(	 Play_OmahaHi	  |
			 OmahaHiSitnGo   |
			 Real_OmahaHi );

	public static final int STUDHI = 
		(	 Play_Stud	  |
			 Real_Stud );

	public static final int OMAHAHILO = 
		(	 Play_OmahaHiLo	  |
			 Real_OmahaHiLo );

	public static final int STUDHILO = 
		(	 Play_StudHiLo	  |
			 Real_StudHiLo  );


	/**
	 * @returns String representation of this object
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		// An exact match on a single flag returns its name at once; otherwise every flag fully
		// contained in intVal is collected. For 257 the loop appends Play-Holdem at index 0 and
		// Real-Holdem at index 8, giving Play-Holdem|Real-Holdem.
		for (int i = 0; i < values.length; ++i)
			{
				if (intVal == values[i])
					return strings[i];
				else if ((intVal&values[i]) == values[i])
					buf.append(strings[i]).append("|");
			}
		// A value with no known bit, such as 0, has no name and raises IllegalArgumentException;
		// otherwise the trailing separator is removed.
		if (buf.length() == 0)
			throw new IllegalArgumentException("Invalid GameType : "+intVal);
		else
			return buf.deleteCharAt(buf.length()-1).toString();
	}

	public GameType(int intVal)
	{
		this.intVal = intVal;
	}

	public static void main(String argv[])
	{

	}
	
	public int intVal()
	{
		return intVal;
	}

	/**
	 * this is the regular game
	 **/
	public boolean isRegularPokerGame() {
		// Every instance predicate is an overlap test: it is true when any bit of the mask is set,
		// so a combined value can satisfy several predicates at once.
		if ((intVal&REGULAR_POKER_GAME) > 0)
			return true;
		else return false;
	}

	public boolean isHoldem() {
		// HoldemSitnGo (64) & HOLDEM is 64, so a sit-and-go hold'em game also counts as hold'em.
		if ((intVal&HOLDEM) > 0)
			return true;
		else return false;
	}

	public boolean isK7CardStud() {
		if ((intVal&K7CARDSTUD) > 0)
			return true;
		else return false;
	}

	public boolean isTeenPatti() {
		if ((intVal&TEENPATTI) > 0)
			return true;
		else return false;
	}
	
	public boolean isOmaha() {
		if ((intVal&OMAHA) > 0)
			return true;
		else return false;
	}

	public boolean isStud() {
		if ((intVal&STUD) > 0)
			return true;
		else return false;
	}

	public boolean isOmahaHi() {
		if ((intVal&OMAHAHI) > 0)
			return true;
		else return false;
	}

	public boolean isStudHi() {
		if ((intVal&STUDHI) > 0)
			return true;
		else return false;
	}

	public boolean isOmahaHiLo() {
		if ((intVal&OMAHAHILO) > 0)
			return true;
		else return false;
	}

	public boolean isStudHiLo() {
		if ((intVal&STUDHILO) > 0)
			return true;
		else return false;
	}

	public boolean isMTTTourny() {
		if ((intVal&HoldemTourny) > 0)
			return true;
		else return false;
	}
	public boolean isSitnGo() {
		if ((intVal&(HoldemSitnGo | OmahaHiSitnGo)) > 0)
			return true;
		else return false;
	}
	public boolean isTourny() {
		// True exactly when isMTTTourny or isSitnGo is true.
		if ((intVal&(HoldemSitnGo | OmahaHiSitnGo | HoldemTourny )) > 0)
			return true;
		else return false;
	}

	public boolean isPlay() {
		// Overlap test, unlike the static isPlay: 257 is true here because its Play_Holdem bit is
		// set.
		if ((intVal&(PLAY_POKER)) > 0)
			return true;
		else return false;
	}
	public boolean isBlackjack() {
		if ((intVal&BLACKJACK) > 0)
			return true;
		else return false;
	}
	public boolean isCasino() {
		if ((intVal&CASINO) > 0)
			return true;
		else return false;
	}
	public boolean isRealBlackjack() {
		if ((intVal&REAL_BLACKJACK) > 0)
			return true;
		else return false;
	}
	public boolean isRealCasino() {
		if ((intVal&REAL_CASINO) > 0)
			return true;
		else return false;
	}

	public boolean isRealBingo() {
		if ((intVal&BINGO) > 0)
			return true;
		else return false;
	}
	public boolean isCraps() {
		if ((intVal&CRAPS) > 0)
			return true;
		else return false;
	}
	public boolean isReal() {
		// Counts as real any REAL_POKER bit, Bingo, Real_Blackjack or Real_Casino; a value holding
		// only Real_Craps returns false.
		if (((intVal&REAL_POKER) > 0) || ((intVal&Bingo) > 0) || ((intVal&Real_Blackjack) > 0) || ((intVal&Real_Casino) > 0))
			return true;
		else if ((intVal&Real_Casino) > 0)
			return true;
		else if ((intVal&Real_Blackjack) > 0)
			return true;
		else return false;
	}

	/**
	 * Takes a GameType, not Object, so it overloads rather than overrides Object.equals, and
	 * collections and equals(Object) calls still compare identity. A null argument throws
	 * NullPointerException.
	 */
	public boolean equals(GameType g)
	{
		if (g.intVal == intVal)
			return true;
		return false;
	}
}
