package com.norbetro.server;

import com.telmetro.util.Base64;
import com.alredor.common.message.CommandGetChipsIntoGame;
import com.alredor.common.message.CommandMessage;
import com.alredor.common.message.CommandMove;
import com.norbetro.actions.AmRouletteMiniNewTimerPlayAction;
import com.norbetro.actions.AmRouletteNewPlayAction;
import com.norbetro.actions.AmRouletteNewTimerPlayAction;
import com.norbetro.actions.AmRoulettePlayAction;
import com.norbetro.actions.AstroSlotsPlayAction;
import com.norbetro.actions.BJPlayAction;
import com.norbetro.actions.BaccaratPlayAction;
import com.norbetro.actions.BadaBingoPlayAction;
import com.norbetro.actions.BasicRummyPlayAction;
import com.norbetro.actions.BeachSlotPlayAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CardRoulettePlayAction;
import com.norbetro.actions.CardRouletteTimerPlayAction;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.ChakraPlayAction;
import com.norbetro.actions.ChakraTimerPlayAction;
import com.norbetro.actions.ChampionPokerPlayAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.ComboPlayAction;
import com.norbetro.actions.ContractMayIPlayAction;
import com.norbetro.actions.ContractRummyPlayAction;
import com.norbetro.actions.CrapsPlayAction;
import com.norbetro.actions.CrazyEightsPlayAction;
import com.norbetro.actions.CricketSlotsPlayAction;
import com.norbetro.actions.Deals2PlayAction;
import com.norbetro.actions.DealsPlayAction;
import com.norbetro.actions.DoPaasePlayAction;
import com.norbetro.actions.ExtraDrawerPlayAction;
import com.norbetro.actions.FunTargetPlayAction;
import com.norbetro.actions.GemsSlotsPlayAction;
import com.norbetro.actions.GinRummyPlayAction;
import com.norbetro.actions.GinTournyPlayAction;
import com.norbetro.actions.GoldenWheelPlayAction;
import com.norbetro.actions.HeadOrTailPlayAction;
import com.norbetro.actions.HeartsPlayAction;
import com.norbetro.actions.JokerBonusPlayAction;
import com.norbetro.actions.JokerPokerPlayAction;
import com.norbetro.actions.JokerWildPlayAction;
import com.norbetro.actions.KatiPlayAction;
import com.norbetro.actions.KenoKingPlayAction;
import com.norbetro.actions.KenoPlayAction;
import com.norbetro.actions.KenoRatPlayAction;
import com.norbetro.actions.LottoSlotsPlayAction;
import com.norbetro.actions.Lucky74PlayAction;
import com.norbetro.actions.Lucky7SlotsPlayAction;
import com.norbetro.actions.MagicForestSlotsPlayAction;
import com.norbetro.actions.MagicTimerNewPlayAction;
import com.norbetro.actions.MagicTimerPlayAction;
import com.norbetro.actions.MagicWheelPlayAction;
import com.norbetro.actions.MillionairePlayAction;
import com.norbetro.actions.MiniRoulettePlayAction;
import com.norbetro.actions.MiniRouletteTimerPlayAction;
import com.norbetro.actions.NoHoldPlayAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import com.norbetro.actions.PoolRummyPlayAction;
import com.norbetro.actions.QueenPlayAction;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.actions.RoulChakraPlayAction;
import com.norbetro.actions.Roulette18NewPlayAction;
import com.norbetro.actions.Roulette18NewTimerPlayAction;
import com.norbetro.actions.Roulette18PlayAction;
import com.norbetro.actions.RouletteFiveMinTimerPlayAction;
import com.norbetro.actions.RouletteMiniTimerPlayAction;
import com.norbetro.actions.RoulettePlayAction;
import com.norbetro.actions.RouletteTimerPlayAction;
import com.norbetro.actions.Royal74PlayAction;
import com.norbetro.actions.Rummy21PlayAction;
import com.norbetro.actions.Rummy221PlayAction;
import com.norbetro.actions.Rummy2PlayAction;
import com.norbetro.actions.Rummy500PlayAction;
import com.norbetro.actions.RummyOklahomaGin2PlayAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import com.norbetro.actions.RummyPlayAction;
import com.norbetro.actions.RummyTournamentPlayAction;
import com.norbetro.actions.SevenUpSevenDownPlayAction;
import com.norbetro.actions.SlotsCityGoldPlayAction;
import com.norbetro.actions.SlotsCleoPlayAction;
import com.norbetro.actions.SlotsFSPlayAction;
import com.norbetro.actions.SlotsPlayAction;
import com.norbetro.actions.SlotsSpacePlayAction;
import com.norbetro.actions.SlotsTeenPattiPlayAction;
import com.norbetro.actions.SpadesPlayAction;
import com.norbetro.actions.SpinJokerPokerPlayAction;
import com.norbetro.actions.SuperTimesPokerPlayAction;
import com.norbetro.actions.TargetNoTimerPlayAction;
import com.norbetro.actions.TargetPlayAction;
import com.norbetro.actions.TarzanSlotsPlayAction;
import com.norbetro.actions.TeenPaasePlayAction;
import com.norbetro.actions.TeenPaaseTimerPlayAction;
import com.norbetro.actions.TeenPattiNewPlayAction;
import com.norbetro.actions.TenJacksNBetterPlayAction;
import com.norbetro.actions.ThreeCardPokerPlayAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.actions.TripleRoulettePlayAction;
import com.norbetro.actions.TripleWheelPlayAction;
import com.norbetro.actions.TwinsOrigPlayAction;
import com.norbetro.actions.TwinsPlayAction;
import com.norbetro.actions.TwoPairPlayAction;
import com.norbetro.actions.UnderTheSeaPlayAction;
import com.norbetro.actions.VideoPokerPlayAction;
import com.norbetro.actions.WheelOfRichesPlayAction;
import com.norbetro.actions.WishSlotPlayAction;

import org.apache.log4j.Logger;

/**
 * One proxy turns client-side action objects into server command strings and writes them out. All
 * state is static, so every instance shares one session, one name and one last-write time.
 */
public class ServerProxy implements Runnable{
	public static String _name;
	/**
	 * Every branch of sendToServer stamps this immediately before its write, so it holds the time
	 * of the last outgoing command. Only branches that actually reach write() update it.
	 */
	static long _last_write_time; // time of the last write
    static Logger _cat;
    /**
     * Session token placed first in every command built here. Each command takes whatever value is
     * current at send time.
     */
    static String _session;
  // send the appropriate command based on the class of 'o'
 	 public void sendToServer(int tid, Object o){	 	 
 	 // Branches are tested top to bottom and only the first match runs. If one action class
 	 // extends another, a branch higher up takes its objects. Reordering branches can therefore
 	 // change which command a subclass produces.
 	 System.out.println("Action received "+ o);
 	 // A BettingAction is the only move sent with its real bet amount as the value. It also
 	 // carries no move-details string.
 	 if (o instanceof BettingAction){
 	 	BettingAction ba = (BettingAction) o;
 	 	 System.out.println("Bet in BettingAction  = "+ba.getBet());
 	 	 double actualBet = ba.getBet();	 	 
 	 	 System.out.println("actualBet  = "+actualBet);
 	 	 // The id is mapped to a move code by ActionFactory. The bet travels as a double, so a bet
 	 	 // of 12.5 goes out as 12.5.
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(ba.getId()),actualBet,tid);
 	 	 ge.setPlayerPosition(ba.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	 	_last_write_time = System.currentTimeMillis();
 	 	 	write(ge.toString());
 	 	
 	 }
 	 else if (o instanceof BJPlayAction){
 	 	 	BJPlayAction bpa = (BJPlayAction) o;	 	 
 	 	 	// From here on, the play-action branches send 0.0 as the amount. Any stake has to be
 	 	 	// carried inside the move-details string instead.
 	 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bpa.getId()),0.0,tid,0,bpa.getMoveDetails());
 	 	 	ge.setPlayerPosition(bpa.getTarget());
 	 	 	System.out.println(_name+" Move Command "+ge);
 	 	 	_last_write_time = System.currentTimeMillis();
 	 	 	write(ge.toString());
	   		// Only the blackjack branch starts the monitor thread after writing. The other game
	   		// branches send and return without starting it.
	   		startMonitorThread();
 	 }
 	else if (o instanceof KenoPlayAction){
 	 	 	KenoPlayAction kpa = (KenoPlayAction) o;	 	 
 	 	     // The bet read here is printed but never sent; the command carries 0.0 plus the
 	 	     // details string. The same holds for every later branch that reads getBet().
 	 	     double actualBet = kpa.getBet();	 	 
 	 	   System.out.println("actualBet  = "+actualBet);
 	 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(kpa.getId()),0.0,tid,0,kpa.getMoveDetails());
 	 	 	ge.setPlayerPosition(kpa.getTarget());
 	 	 	System.out.println(_name+" Move Command "+ge);
 	 	 	_last_write_time = System.currentTimeMillis();
 	 	 	write(ge.toString());
 	 }

    else if(o instanceof KatiPlayAction){
 	 	KatiPlayAction rpa = (KatiPlayAction) o;	 	 
 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
 	 	System.out.println(_name+" Move Command "+ge);
 	 	_last_write_time = System.currentTimeMillis();
 	 	write(ge.toString());
}
  
    else if(o instanceof RummyPlayAction){
 	 	RummyPlayAction rpa = (RummyPlayAction) o;	 	 
 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
 	 	System.out.println(_name+" Move Command "+ge);
 	 	_last_write_time = System.currentTimeMillis();
 	 	write(ge.toString());
}

    else if(o instanceof PoolRummyPlayAction){
        PoolRummyPlayAction rpa = (PoolRummyPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        // This and a few other card-game branches log through the log4j category instead of
        // standard out. Their command text appears only when debug logging is enabled for _cat.
        _cat.debug(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

    else if(o instanceof SpadesPlayAction){
        SpadesPlayAction rpa = (SpadesPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        _cat.debug(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

    else if(o instanceof HeartsPlayAction){
        HeartsPlayAction rpa = (HeartsPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        _cat.debug(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

    else if(o instanceof DealsPlayAction){
        DealsPlayAction rpa = (DealsPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        System.out.println(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

 	else if(o instanceof RummyTournamentPlayAction){
 	 	 RummyTournamentPlayAction rpa = (RummyTournamentPlayAction) o;	 	 
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	  // Prints the same command a second time under a different label. Nothing else differs
 	 	  // from the plain rummy branches.
 	 	  System.out.println("geeeeee= "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
	}
	
	else if(o instanceof GinTournyPlayAction){
 	 	 GinTournyPlayAction rpa = (GinTournyPlayAction) o;	 	 
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	  System.out.println("geeeeee= "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
	}	
	
	else if(o instanceof SlotsTeenPattiPlayAction){
 	 	 SlotsTeenPattiPlayAction rpa = (SlotsTeenPattiPlayAction) o;	 	 
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	  System.out.println("geeeeee= "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
	}	
  	
  	else if(o instanceof Rummy21PlayAction){
 	 	  Rummy21PlayAction rpa = (Rummy21PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	
 	else if(o instanceof GinRummyPlayAction){
 	 	  GinRummyPlayAction rpa = (GinRummyPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
 	else if(o instanceof RummyOklahomaGinPlayAction){
 	 	  RummyOklahomaGinPlayAction rpa = (RummyOklahomaGinPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
	else if(o instanceof RummyOklahomaGin2PlayAction){
 	 	  RummyOklahomaGin2PlayAction rpa = (RummyOklahomaGin2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }  

	 else if(o instanceof Rummy500PlayAction){
 	 	  Rummy500PlayAction rpa = (Rummy500PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }   

	 else if(o instanceof ContractRummyPlayAction){
 	 	  ContractRummyPlayAction rpa = (ContractRummyPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
  
	else if(o instanceof ContractMayIPlayAction){
 	 	  ContractMayIPlayAction rpa = (ContractMayIPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
  
    else if(o instanceof BasicRummyPlayAction){
 	 	  BasicRummyPlayAction rpa = (BasicRummyPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
 	else if(o instanceof CrazyEightsPlayAction){
 	 	 CrazyEightsPlayAction rpa = (CrazyEightsPlayAction) o;
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

 	else if(o instanceof Rummy2PlayAction){
 	 	  Rummy2PlayAction rpa = (Rummy2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

 	else if(o instanceof Rummy221PlayAction){
 	 	  Rummy221PlayAction rpa = (Rummy221PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

	else if(o instanceof Deals2PlayAction){
 	 	  Deals2PlayAction rpa = (Deals2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
 	else if(o instanceof PoolRummy2PlayAction){
 	 	  PoolRummy2PlayAction rpa = (PoolRummy2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  _cat.debug(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

 	 else if(o instanceof ThreeCardPokerPlayAction){
 	 	  ThreeCardPokerPlayAction rpa = (ThreeCardPokerPlayAction) o;
 	 	    double actualBet = rpa.getBet();	 	 
 	 	    // Logged only at debug level; the value does not reach the command.
 	 	    _cat.debug("actualBet  = "+actualBet);
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  _cat.debug(_name+" Move Command "+ge);
 	 	  _last_write_time = System.currentTimeMillis();
 		  write(ge.toString());
   }
   
  	else if(o instanceof QueenPlayAction){
 	 	  QueenPlayAction rpa = (QueenPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
  
  	 else if(o instanceof MagicTimerNewPlayAction){
   	 	  MagicTimerNewPlayAction trgt = (MagicTimerNewPlayAction) o;
   	 	  double actualBet = trgt.getBet();
   	 	  System.out.println("actualBet  = "+actualBet);
   	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
   	 	  ge.setPlayerPosition(trgt.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
   	 	  _last_write_time = System.currentTimeMillis();
   	 	  // The timer and wheel branches print the exact text handed to write(). This lets the
   	 	  // sent command be compared with what the server received.
   	 	  System.out.println("BETS sent -"+ge.toString());
   	 	  write(ge.toString());

   	 }  

	 else if(o instanceof DoPaasePlayAction){
 	 	  DoPaasePlayAction rpa = (DoPaasePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof TeenPaasePlayAction){
 	 	  TeenPaasePlayAction rpa = (TeenPaasePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof TeenPaaseTimerPlayAction){
 	 	  TeenPaaseTimerPlayAction rpa = (TeenPaaseTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof HeadOrTailPlayAction){
 	 	  HeadOrTailPlayAction rpa = (HeadOrTailPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof FunTargetPlayAction){
 	 	  FunTargetPlayAction rpa = (FunTargetPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
 
    else if(o instanceof TargetNoTimerPlayAction){
 	 	  TargetNoTimerPlayAction rpa = (TargetNoTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
 
   else if(o instanceof TeenPattiNewPlayAction){
 	 	  TeenPattiNewPlayAction rpa = (TeenPattiNewPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 } 
    
   else if(o instanceof Roulette18PlayAction){
 	 	  Roulette18PlayAction rpa = (Roulette18PlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
  	else if(o instanceof Roulette18NewPlayAction){
 	 	  Roulette18NewPlayAction rpa = (Roulette18NewPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
   	else if(o instanceof AmRoulettePlayAction){
 	 	  AmRoulettePlayAction rpa = (AmRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 

    else if(o instanceof AmRouletteNewPlayAction){
 	 	  AmRouletteNewPlayAction rpa = (AmRouletteNewPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
    else if(o instanceof ComboPlayAction){
 	 	  ComboPlayAction rpa = (ComboPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
	 else if(o instanceof RoulettePlayAction){
 	 	  RoulettePlayAction rpa = (RoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  // The command is built inside a try, so a failure while building it is printed and
  	 	  // execution continues. In that case ge stays null, and the next setPlayerPosition call
  	 	  // throws NullPointerException out of sendToServer.
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  // Printing ge here shows null when construction failed, before the later call fails.
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
    else if(o instanceof TripleRoulettePlayAction){
 	 	  TripleRoulettePlayAction rpa = (TripleRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
 
     else if(o instanceof MiniRoulettePlayAction){
 	 	  MiniRoulettePlayAction rpa = (MiniRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
	}
    
	 else if(o instanceof RoulChakraPlayAction){
 	 	  RoulChakraPlayAction rpa = (RoulChakraPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof RouletteTimerPlayAction){
 	 	  RouletteTimerPlayAction rpa = (RouletteTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Timer roulette variants with no move details return without sending anything.
 	 	  // _last_write_time is also left unchanged, so nothing is recorded as written.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
	else if(o instanceof AmRouletteNewTimerPlayAction){
 	 	  AmRouletteNewTimerPlayAction rpa = (AmRouletteNewTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return as the other timer tables: a null details string means nothing goes
 	 	  // out.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof AmRouletteMiniNewTimerPlayAction){
 	 	  AmRouletteMiniNewTimerPlayAction rpa = (AmRouletteMiniNewTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return: with no details, no command is built and no write happens.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof Roulette18NewTimerPlayAction){
 	 	  Roulette18NewTimerPlayAction rpa = (Roulette18NewTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return for the 18-number timer table when details are null.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof RouletteMiniTimerPlayAction){
 	 	  RouletteMiniTimerPlayAction rpa = (RouletteMiniTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return for the mini timer table when details are null.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
  	} 	 	 
  	else if(o instanceof CardRouletteTimerPlayAction){
 	 	  // Unlike the timer tables above, this timer branch has no null check. A null details
 	 	  // string is passed straight into the command.
 	 	  CardRouletteTimerPlayAction rpa = (CardRouletteTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof RouletteFiveMinTimerPlayAction){
 	 	  RouletteFiveMinTimerPlayAction rpa = (RouletteFiveMinTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
     
	else if(o instanceof MiniRouletteTimerPlayAction){
 	 	  MiniRouletteTimerPlayAction rpa = (MiniRouletteTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
       
    else if(o instanceof CardRoulettePlayAction){
 	 	  CardRoulettePlayAction rpa = (CardRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
     
 	else if(o instanceof BaccaratPlayAction){
 	 	  BaccaratPlayAction bapa = (BaccaratPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
   else if(o instanceof VideoPokerPlayAction){
 	 	  VideoPokerPlayAction bapa = (VideoPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
     else if(o instanceof SlotsPlayAction){
 	 	  SlotsPlayAction rpa = (SlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof AstroSlotsPlayAction){
 	 	  AstroSlotsPlayAction rpa = (AstroSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
    else if(o instanceof GemsSlotsPlayAction){
 	 	  GemsSlotsPlayAction rpa = (GemsSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
  
    else if(o instanceof JokerPokerPlayAction){
 	 	  JokerPokerPlayAction bapa = (JokerPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Logs the raw details string before it is wrapped, so the log shows the payload
 	 	  // separately from the full command.
 	 	  System.out.println("sending over socket - "+bapa.getMoveDetails());
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof TargetPlayAction){
 	 	  TargetPlayAction rpa = (TargetPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
      
	else if(o instanceof BadaBingoPlayAction){
 	 	  BadaBingoPlayAction rpa = (BadaBingoPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
	
	else if(o instanceof KenoRatPlayAction){
 	 	  KenoRatPlayAction bapa = (KenoRatPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
     
	else if(o instanceof KenoKingPlayAction){
 	 	  KenoKingPlayAction bapa = (KenoKingPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
      
	else if(o instanceof ChakraPlayAction){
 	 	  ChakraPlayAction bapa = (ChakraPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
  	
	else if(o instanceof ChakraTimerPlayAction){
 	 	  ChakraTimerPlayAction bapa = (ChakraTimerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
  
    else if(o instanceof SlotsCleoPlayAction){
 	 	  SlotsCleoPlayAction rpa = (SlotsCleoPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof SlotsCityGoldPlayAction){
 	 	  SlotsCityGoldPlayAction rpa = (SlotsCityGoldPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof SlotsFSPlayAction){
 	 	  SlotsFSPlayAction rpa = (SlotsFSPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }		

    else if(o instanceof CricketSlotsPlayAction){
 	 	  CricketSlotsPlayAction rpa = (CricketSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof SlotsSpacePlayAction){
 	 	  SlotsSpacePlayAction rpa = (SlotsSpacePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }			
    
	else if(o instanceof RainForestPlayAction){
 	 	  RainForestPlayAction bapa = (RainForestPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
   
    else if(o instanceof LottoSlotsPlayAction){
 	 	  LottoSlotsPlayAction rpa = (LottoSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
	else if(o instanceof Lucky7SlotsPlayAction){
 	 	  Lucky7SlotsPlayAction rpa = (Lucky7SlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
     
     else if(o instanceof TarzanSlotsPlayAction){
 	 	  TarzanSlotsPlayAction rpa = (TarzanSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 

    else if(o instanceof MagicForestSlotsPlayAction){
 	 	  MagicForestSlotsPlayAction rpa = (MagicForestSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof TreasureSlotsPlayAction){
 	 	  TreasureSlotsPlayAction rpa = (TreasureSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof WishSlotPlayAction){
 	 	  WishSlotPlayAction rpa = (WishSlotPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof BeachSlotPlayAction){
 	 	  BeachSlotPlayAction rpa = (BeachSlotPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
 
    else if(o instanceof MagicTimerPlayAction){
 	 	  MagicTimerPlayAction trgt = (MagicTimerPlayAction) o;
 	 	  double actualBet = trgt.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
  	 	  ge.setPlayerPosition(trgt.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  System.out.println("BETS sent -"+ge.toString());
  	 	  write(ge.toString());

  	 }
  	 
  	 else if(o instanceof MagicWheelPlayAction){
 	 	  MagicWheelPlayAction trgt = (MagicWheelPlayAction) o;
 	 	  double actualBet = trgt.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
  	 	  ge.setPlayerPosition(trgt.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  System.out.println("BETS sent -"+ge.toString());
  	 	  write(ge.toString());

  	 }
  	 
    else if(o instanceof SpinJokerPokerPlayAction){
 	 	  SpinJokerPokerPlayAction bapa = (SpinJokerPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }    
    
     else if(o instanceof TwinsOrigPlayAction){
 	 	  TwinsOrigPlayAction bapa = (TwinsOrigPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
   
        else if(o instanceof Lucky74PlayAction){
 	 	  Lucky74PlayAction bapa = (Lucky74PlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
  
   else if(o instanceof ChampionPokerPlayAction){
 	 	  ChampionPokerPlayAction bapa = (ChampionPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
 
    else if(o instanceof JokerWildPlayAction){
 	 	  JokerWildPlayAction bapa = (JokerWildPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Logs the raw details string before wrapping, the same as the joker poker branch.
 	 	  System.out.println("sending over socket - "+bapa.getMoveDetails());
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
 
   else if(o instanceof SuperTimesPokerPlayAction){
 	 	  SuperTimesPokerPlayAction rpa = (SuperTimesPokerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	   System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }


    else if(o instanceof TenJacksNBetterPlayAction){
 	 	  TenJacksNBetterPlayAction rpa = (TenJacksNBetterPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }


    else if(o instanceof MillionairePlayAction){
 	 	  MillionairePlayAction rpa = (MillionairePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof ExtraDrawerPlayAction){
 	 	  ExtraDrawerPlayAction rpa = (ExtraDrawerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof NoHoldPlayAction){
 	 	  NoHoldPlayAction rpa = (NoHoldPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }   
    
    else if(o instanceof TwoPairPlayAction){
 	 	  TwoPairPlayAction rpa = (TwoPairPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

     else if(o instanceof JokerBonusPlayAction){
 	 	  JokerBonusPlayAction rpa = (JokerBonusPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }        

   else if(o instanceof SevenUpSevenDownPlayAction){
 	 	  SevenUpSevenDownPlayAction bapa = (SevenUpSevenDownPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
 
   else if(o instanceof Royal74PlayAction){
 	 	  Royal74PlayAction rpa = (Royal74PlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }    
 
    else if(o instanceof GoldenWheelPlayAction){
 	 	  GoldenWheelPlayAction rpa = (GoldenWheelPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof ChatAction){
 	 	  // Chat text is Base64-encoded before it goes into the message. Characters that would
 	 	  // break the command format therefore cannot appear raw on the wire. An empty chat string
 	 	  // encodes to an empty value and is still sent.
 	 	  CommandMessage cm = new CommandMessage(_session,Base64.encode(((ChatAction)o).getChatString()),tid);
  	 	  System.out.println(_name+" Chat Command "+cm);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(cm.toString());
     }
     
    else if(o instanceof CashierAction){
 	 	  // A cashier request sends a chip-transfer command for the table rather than a move. The
 	 	  // amount is passed through unchanged.
 	 	  CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame(_session,tid,((CashierAction)o).getAmount());
  	 	  System.out.println(_name+" get Chips  Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
     }
      
    else if(o instanceof TwinsPlayAction){
 	 	  TwinsPlayAction bapa = (TwinsPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }          
 
    else if(o instanceof WheelOfRichesPlayAction){
 	 	  WheelOfRichesPlayAction rpa = (WheelOfRichesPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  // Same guarded construction as the roulette branches. A failure prints the exception,
  	 	  // and the following position call then fails on null.
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
  	else if(o instanceof CrapsPlayAction){
 	 	  CrapsPlayAction rpa = (CrapsPlayAction) o;
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  // Logged only at debug level, like the other log4j branches.
  	 	  _cat.debug(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
    else if(o instanceof UnderTheSeaPlayAction){
 	 	  UnderTheSeaPlayAction bapa = (UnderTheSeaPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
     
  	else if(o instanceof TripleWheelPlayAction){
 	 	  TripleWheelPlayAction trgt = (TripleWheelPlayAction) o;
 	 	  double actualBet = trgt.getBet();
 	 	  // Logged only at debug level; the bet is not part of the command.
 	 	  _cat.debug("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
  	 	  ge.setPlayerPosition(trgt.getTarget());
  	 	  _cat.debug(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  // If o matches none of the branches, including a null o, the method falls through the
  	 	  // whole chain. Nothing is written and _last_write_time is not updated. Only the initial
  	 	  // print shows that the action was received.
  	 	  write(ge.toString());
  	 }
    
    }

}
