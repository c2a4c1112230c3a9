package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

/**
 * Client-side table model for gin rummy: applies server actions (join, leave, chat, hand id,
 * kick-out) to the local seat array and rescales the table images for the maximized layout.
 */
public class ClientGinRummyModel extends ClientCasinoModel {
	
	static Logger _cat = Logger.getLogger( ClientGinRummyModel.class.getName() );
	
	/** These variables are used to maximize the game.
	*  maxWidth and maxHeight hold the scale factors applied to the images
	*  isMaximized indicates whether the maximized layout has been applied * */
	
	double maxWidth;
	double maxHeight;
	protected GinRummyRoomSkin skin;
	private boolean isMaximized = false;
	/** default image resources, once reassigned will change hence fetched again */
	ImageIcon  tableBG       = Utils.getIcon( "images/GinRummy/tableBackground.png" );
	ImageIcon  dealerTag     = Utils.getIcon( "images/GinRummy/dealer.png" );
	ImageIcon  rummyPlyrTag  = Utils.getIcon( "images/GinRummy/RummyPlayer.png" );
	ImageIcon  imgJoin       = Utils.getIcon( "images/GinRummy/join.png" );
	ImageIcon  imgRules      = Utils.getIcon( "images/GinRummy/rules.png" );
	ImageIcon  imgBack       = Utils.getIcon( "images/GinRummy/back.png" );
	ImageIcon  imgHist       = Utils.getIcon( "images/GinRummy/history.png" );
	ImageIcon  imgLeave      = Utils.getIcon( "images/leaveRummy.png" );
	ImageIcon  imgHow2Play   = Utils.getIcon( "images/how2Play.png" );
	ImageIcon  imgHelp       = Utils.getIcon( "images/help.png" );
	ImageIcon  imgSetting    = Utils.getIcon( "images/setting.png" );
	ImageIcon  imgExit       = Utils.getIcon( "images/GinRummy/lobbyLeave.png" );
	ImageIcon  blankPlayer   = Utils.getIcon( "images/blankAvatar.png" );
	ImageIcon  blankBox      = Utils.getIcon( "images/playerBox.png" );
	ImageIcon  imgBlankCard  = Utils.getIcon( "images/GinRummy/cards/---.png" );
	ImageIcon  imgHighlighter= Utils.getIcon( "images/cardHighlight.png" );
	ImageIcon  gameOverImg   = Utils.getIcon( "images/GinRummy/gameOver.png" );
	ImageIcon  imgDeadwood   = Utils.getIcon( "images/GinRummy/deadwood.png" );
	ImageIcon  imgPass       = Utils.getIcon( "images/GinRummy/pass.png" );
	ImageIcon  imgSort       = Utils.getIcon( "images/GinRummy/sort.png" );
	ImageIcon  imgKnock      = Utils.getIcon( "images/GinRummy/knock.png" );
	ImageIcon  imgGin        = Utils.getIcon( "images/GinRummy/gin.png" );
	ImageIcon  imgNewGroup   = Utils.getIcon( "images/GinRummy/newGroup.png" );
	ImageIcon  imgGroup      = Utils.getIcon( "images/group.png" );
	ImageIcon  imgDiscard    = Utils.getIcon( "images/GinRummy/discard.png" );
	ImageIcon  imgDeclare    = Utils.getIcon( "images/GinRummy/declare.png" );
	ImageIcon  imgSitOut     = Utils.getIcon( "images/GinRummy/sitout.png" );
	ImageIcon  imgSitIn      = Utils.getIcon( "images/GinRummy/sitin.png" );
	ImageIcon  imgScore      = Utils.getIcon( "images/GinRummy/score.png" );
	ImageIcon  imgScoreBoard = Utils.getIcon( "images/GinRummy/scoreBoard.png" );
	ImageIcon  report        = Utils.getIcon( "images/GinRummy/repp.png" );
	ImageIcon  resultWindow  = Utils.getIcon( "images/GinRummy/resultWindow.png" );
	ImageIcon  imgActive     = Utils.getIcon( "images/active.jpg" );
	ImageIcon  imgLeft       = Utils.getIcon( "images/left.jpg" );
	ImageIcon  imgSittingOut = Utils.getIcon( "images/sitOut.jpg" );
	ImageIcon  imgInValid    = Utils.getIcon( "images/GinRummy/invalid.png" );
	ImageIcon  imgPureSeq    = Utils.getIcon( "images/GinRummy/pure_seq.png" );
	ImageIcon  imgImpureSeq  = Utils.getIcon( "images/GinRummy/impure.png" );
	ImageIcon  imgSet        = Utils.getIcon( "images/GinRummy/set.png" );
	ImageIcon  imgJokers     = Utils.getIcon( "images/GinRummy/jokers.png" );
	ImageIcon  imgJokerIcon  = Utils.getIcon( "images/GinRummy/joker.png" );
	static int counterNextGame = 0;
	ImageIcon  waitImg       = Utils.getIcon( "images/GinRummy/wait.png" );
	ImageIcon  infoImg       = Utils.getIcon( "images/GinRummy/info.png" );
	ImageIcon  annImg        = Utils.getIcon( "images/GinRummy/announce.png" );
	ImageIcon  reportImg     = Utils.getIcon( "images/GinRummy/report.png" );
	ImageIcon  imgChat       = Utils.getIcon( "images/GinRummy/chat.png" );
	ImageIcon  imgMsgSend    = Utils.getIcon( "images/GinRummy/send.png" );
	ImageIcon  imgChatString = Utils.getIcon( "images/GinRummy/chatMsgString.png" );
	ImageIcon  winnerTrophy  = Utils.getIcon( "images/winnerTrophy.png" );
	
	static ImageIcon[] avatars    = null;
	private static int _counterMoves   = -1;
	private static int _counterTimeBank= -1;
	static int disProt=-1;
	private static boolean flagTimerRun = false;
	private static boolean flagTimerChange   = true;
	/** keeps copy of earlier handid before change */
	int oldHandId = -1;
	
	@Override
	public void doJoin( Action action ) {
		if( !(action instanceof PlayerJoinAction ) ){
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction ) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ( (PlayerJoinAction ) action ).isMe();
		// Another player's seat may be cleared by a null model; your own join expects a non-null
		// player, since its state is read.
		if( !me ){
			players[ pos ] = joinedPlayer == null ?
					null : new ClientPlayerController( joinedPlayer, skin, owner, pos );
			if( players[ pos ] != null ) {
				players[ pos ].refresh();
			}
		} else {
			players[ pos ] = new ClientPlayerController( joinedPlayer, skin, owner, pos );
			System.out.println( "Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo() );
			// Client state and the join panel are updated only when the joining seat is the
			// owner's own seat.
			if( isPlayerNo( pos ) ) {
				System.out.println( "STATE is = "+joinedPlayer.getState() );
				setClientPlayerState( joinedPlayer.getState() );
				bottomPanel.haveJoin( joinedPlayer.getAllInCount() );
			}
			players[ pos ].refresh();
			// The joined model becomes this client's player model, and waiting for a response is
			// cleared.
			playerModel = joinedPlayer;
			setWaitingForResponse( false );
		}
	}
	
	@Override
	public void doAcceptingChange( TableServerAction action ){
		System.out.println( "doAcceptingChange action target = "+action.getTarget() );
		// The waiter count is derived as 1 minus the target, so a target of 0 gives 1 and a target
		// of 1 gives 0.
		owner.clientRoom.setWaiterCount( 1 - action.getTarget() );
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println( "Waiters count = "+wc );
	}
	
	@Override
	public void doLeave( Action action ) {
		int pos = action.getTarget();
		_cat.info ( "doLeave getTarget = "+action.getTarget() );
		// Out-of-range, empty or already-vacant seats are ignored, so a repeated leave for the
		// same seat does nothing.
		if ( pos < 0 || pos >= players.length || players[ pos ] == null || players[ pos ].isNullPlayer() ) {
			return;
		}
		// When the owner's own seat leaves, the state is saved before the room is closed.
		if( isPlayerNo( pos ) ) {
			System.out.println( "STATE is = "+players[ pos ].getState() );
			setClientPlayerState( players[ pos ].getState() );
			owner.clientRoom.closeRoom();
		}
		// The vacated seat gets a placeholder controller; without a player model a blank sex char
		// is used.
		players[ pos ] = new ClientPlayerController( skin, pos, owner, playerModel == null? ' ' : playerModel.getSex() );
		players[ pos ].clear();
		players[ pos ].refresh();
		return;
	}
	
	@Override
	public void doSetCur( int no ) {
		for( int i = 0; i < players.length; i++ ) {
			// Every occupied seat except the current one is deselected; a negative number clears
			// all of them.
			if( players[ i ] != null && !players[ i ].isNullPlayer() && no != i ) {
				players[ i ].setSelected( false );
			}
		}
		if( no >= 0 && players[ no ] != null ) {
			players[ no ].setSelected( true );
		}
	}
	
	@Override
	public void doKickOut( int place ){
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		// The lobby is restored and raised so the kick message is visible before the whole client
		// exits.
		if ( lobbyFrame.getState() != Frame.NORMAL ){
			lobbyFrame.setState( Frame.NORMAL );
		}
	    lobbyFrame.toFront();
	    JOptionPane.showMessageDialog( lobbyFrame, Bundle.getBundle().getString( "user.kick" ), "! ! !", JOptionPane.ERROR_MESSAGE );
	    lobbyFrame.dispose();
	    System.exit( 0 );
	}
	
	@Override
	public void doChatRecive( Action action ) {
		ChatAction ca = (ChatAction)action;
		int target    = ca.getTarget();
	 	// The && binds first, so a broadcast target of -1 always shows. A target of 0 or more must
	 	// point to an occupied seat, or the mute check fails on null.
	 	if( target >=0 &&  !players[target].isMute() ||target==-1 )	{
	 		bottomPanel.appendChat( ca.getChatString() );
	 	}
	}

	@Override
	public void setUpdateHandId( int newHandId ) {
		// The previous hand id is kept before it is replaced so it can still be read through
		// getOldHandId.
		oldHandId = getHandId();
		setHandId( newHandId );
		refreshHanddId();
	}
	@Override
	public void refreshHanddId() {
		// Only the top-left 100x40 area, where the hand id is drawn, is repainted.
		owner.repaint( 0, 0, 100, 40 );
	}
	
	@Override
	public int getOldHandId(){
		return oldHandId;
	}
	
	@Override
	public void setOldHandId( int old_HandId ) {
		this.oldHandId = old_HandId;
	}
	
	/**
	 * This bounds rectangle is shared by all instances; a caller that changes it changes it for
	 * every table.
	 */
	private static Rectangle handIdBounds = new Rectangle( 0, 0, 130, 30 );

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	
	@Override
	public boolean isWaitingForResponse() {	
		return false; 
	}
	
	@Override
	public void placeOccupied( Action action ) {
		System.out.println( "Place "+action.getTarget()+" is occupied" );
		setWaitingForResponse( false );
	}
	
	private class ClockThread implements Runnable {
	
		public void run() {
			// Ticks once a second while flagTimerRun is set. The counters are static and updated
			// without synchronization, so every model shares the same clock.
			while( flagTimerRun ) {
				try {
					Thread.currentThread().sleep( 1000 );
				} catch( Exception e ) { e.printStackTrace(); }
				if( flagTimerChange ) {
				   	// The move counter is clamped at zero; counterNextGame goes on down to -1 and
				   	// then stops, and the time bank only drops while disProt and the bank are both
				   	// positive.
				   	_counterMoves = _counterMoves - 1;
				   	if( _counterMoves < 0 ) {
				  		_counterMoves = 0;
				  	}
				}
				if(counterNextGame >= 0) {
                    counterNextGame--;
				}
				if( disProt>0 && _counterTimeBank>0 ) {
				    _counterTimeBank = _counterTimeBank - 1;
				}
			}
		}
	}
	
	private String title;

	@Override
	public void setTitle(String title) {
		this.title=title;
	}
	
	@Override
	public String getTitle() {
		return title;
	}
	
	@Override
	public String getClientPlayerName(){
		return playerModel == null ? "" : playerModel.getName();
	}
	
	@Override
	public int getClientPlayerState(){
		int playerNo = owner.getPlayerNo();
		// 128 is returned as the state when the owner has no seat or the seat is empty.
		return ( ( playerNo < 0 || players[ playerNo ] == null ) ?
			128  : 
				players[ playerNo ].getPlayerState() );
	}
	
	@Override
	public void setPlayerModel( PlayerModel model ){
		System.out.println( "Setting Player Model "+model );
		// The sex is read from the model here, so a null model fails before it is stored.
		updateNullPlayerSex( model.getSex() );
		playerModel = model;
	}
	
	@Override
	public void setClientPlayerState( int state ){
		// This needs a player model to be set first, or it fails on null.
		playerModel.setState( state );
		bottomPanel.updatePlayerState( state );
	}
	
	public int getClientPlayerPos() {
		return 0;
	}
	
	@Override
	public boolean isMaxMode(){
		return isMaximized;
	}
	
	public void setMaxMode(){
		// Passes the current maximized flag to the player model; it needs a non-null player model.
		playerModel.set_maxMode( isMaximized );
	}
	
	/** ratio of the screen size to the 800x600 base layout */
	@Override
	public double[] getMaxDimension(){
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		// Example: a 1280x768 screen gives { 1.6, 1.28 }. The width and height factors are
		// independent, so images can lose their aspect ratio.
		return new double[]{ tempW / 800.0, tempH / 600.0 };
	}
	
	/** this method rescales all images for the maximized layout */
	private void setMaxAll(){
		
		owner.clientRoom.resizeAllComponents( owner.clientRoom.screenSize , skin);
		
		// Sizes taken from getIconWidth and getIconHeight scale the current image, so calling
		// setMaxAll a second time enlarges these icons again; icons with fixed base sizes such as
		// 40x20 do not compound.
		tableBG.setImage( Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth), (int)(tableBG.getIconHeight()*maxHeight), null) );
		dealerTag.setImage( Scalr.resize(dealerTag,(int)(40*maxWidth), (int)(20*maxHeight), null) );
		rummyPlyrTag.setImage( Scalr.resize(rummyPlyrTag,(int)(40*maxWidth), (int)(20*maxHeight), null) );
		imgLeft.setImage( Scalr.resize(imgLeft,(int)(25*maxWidth), (int)(9*maxHeight), null) );
		imgActive.setImage( Scalr.resize(imgActive,(int)(25*maxWidth), (int)(9*maxHeight), null) );
		imgSittingOut.setImage( Scalr.resize(imgSittingOut,(int)(25*maxWidth), (int)(9*maxHeight), null) );
		imgMsgSend.setImage( Scalr.resize(imgMsgSend,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		imgChatString.setImage( Scalr.resize(imgChatString,(int)(210*maxWidth), (int)(120*maxHeight), null) );
		imgHighlighter.setImage( Scalr.resize(imgHighlighter,(int)(20*maxWidth), (int)(30*maxHeight), null) );
		blankBox.setImage( Scalr.resize(blankBox,(int)(105*maxWidth), (int)(33*maxHeight), null) );
		// The blank avatar is fetched again from disk before scaling, so it is always resized from
		// its file size and not from an earlier scaled image.
		blankPlayer = Utils.getIcon("images/blankAvatar.png");
		
		blankPlayer.setImage( Scalr.resize(blankPlayer,(int)(108*maxWidth), (int)(108*maxHeight), null) );
		imgJoin.setImage( Scalr.resize(imgJoin,(int)(60*maxWidth), (int)(30*maxHeight), null) );
		imgChat.setImage( Scalr.resize(imgChat,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgRules.setImage( Scalr.resize(imgRules,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgHist.setImage( Scalr.resize(imgHist,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgBack.setImage( Scalr.resize(imgBack,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgLeave.setImage( Scalr.resize(imgLeave,(int)(25*maxWidth), (int)(20*maxHeight), null) );
	
		imgHelp.setImage( Scalr.resize(imgHelp,(int)(20*maxWidth), (int)(20*maxHeight), null) );
		imgHow2Play.setImage( Scalr.resize(imgHow2Play,(int)(20*maxWidth), (int)(20*maxHeight), null) );
		imgSetting.setImage( Scalr.resize(imgSetting,(int)(20*maxWidth), (int)(20*maxHeight), null) );
		imgExit.setImage( Scalr.resize(imgExit,(int)(80*maxWidth), (int)(25*maxHeight), null) );
		imgSort.setImage( Scalr.resize(imgSort,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgDiscard.setImage( Scalr.resize(imgDiscard,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgPass.setImage( Scalr.resize(imgPass,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgKnock.setImage( Scalr.resize(imgKnock,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgGin.setImage( Scalr.resize(imgGin,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgDeclare.setImage( Scalr.resize(imgDeclare,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgNewGroup.setImage( Scalr.resize(imgNewGroup,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgGroup.setImage( Scalr.resize(imgGroup,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgSitIn.setImage( Scalr.resize(imgSitIn,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgSitOut.setImage( Scalr.resize(imgSitOut,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		report.setImage( Scalr.resize(report,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgScore.setImage( Scalr.resize(imgScore,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgScoreBoard.setImage( Scalr.resize(imgScoreBoard,(int)(100*maxWidth), (int)(100*maxHeight), null) );
		// gameOverImg is halved here and halved again below from its already scaled size, so the
		// final size is the original times a quarter of the scale factors; a 400x200 image at
		// factors 1.6 x 1.28 ends up near 160x64.
		gameOverImg.setImage( Scalr.resize(gameOverImg,(int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null) );
		
		
		// Only the first two avatar and closed-card slots are refilled; the arrays must already
		// hold at least two entries, and avatars must be non-null before this loop runs.
		for(int i=0;i<2;i++){
			avatars[i] =Utils.getIcon( "images/GinRummy/avatars/F"+(i+1)+".png" );
			avatars[i].setImage( Scalr.resize(avatars[i],(int)(50*maxWidth), (int)(60*maxHeight), null) );
		}
		
		for(int i=0;i<2;i++){
			closedCards[i] =Utils.getIcon( "images/GinRummy/ClosedCards/ClosedCards"+(i+1)+".png" );
			closedCards[i].setImage( Scalr.resize(closedCards[i],(int)(45*maxWidth), (int)(45*maxHeight), null) );
		}
		
		imgBlankCard.setImage( Scalr.resize(imgBlankCard,(int)(40*maxWidth), (int)(50*maxHeight), null) );
		resultWindow.setImage( Scalr.resize(resultWindow,(int)(650*maxWidth), (int)(365*maxHeight), null) );
		winnerTrophy.setImage( Scalr.resize(winnerTrophy,(int)(50*maxWidth), (int)(35*maxHeight), null) );
		
		
		// This icon uses AWT smooth scaling instead of Scalr, so its quality and timing can differ
		// from the other icons.
		imgRefChips.setImage( imgRefChips.getImage().getScaledInstance( (int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH) );
		imgDeadwood.setImage( Scalr.resize(imgDeadwood,(int)(100*maxWidth), (int)(28*maxHeight), null) );
		imgJokerIcon.setImage( Scalr.resize(imgJokerIcon,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		
		reportImg.setImage( Scalr.resize( reportImg, ((int)(150*maxWidth)), ((int)(120*maxHeight)), null ) );
		
		infoImg.setImage( Scalr.resize(infoImg,(int)(210*maxWidth), (int)(100*maxHeight), null) );
		annImg.setImage( Scalr.resize(annImg,(int)(210*maxWidth), (int)(100*maxHeight), null) );
		
		waitImg.setImage( Scalr.resize(waitImg, ((int)(waitImg.getIconWidth()*maxWidth)), ((int)(waitImg.getIconHeight()*maxHeight)), null ) );
		gameOverImg.setImage( Scalr.resize( gameOverImg, ((int)(gameOverImg.getIconWidth()*maxWidth*0.5)), ((int)(gameOverImg.getIconHeight()*maxHeight*0.5)), null ) );
		
		// Base size for the meld labels: pure sequences get 60/1.2 = 50 units wide and all of them
		// 28/1.5, about 18.7 units high, before scaling.
		int xsize=60,ysize=28;
		
		imgInValid.setImage( Scalr.resize(imgInValid,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		imgPureSeq.setImage( Scalr.resize(imgPureSeq,(int)((xsize/1.2)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgImpureSeq.setImage( Scalr.resize(imgImpureSeq,(int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgSet.setImage( Scalr.resize(imgSet,(int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgJokers.setImage( Scalr.resize(imgJokers,(int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgJokerIcon.setImage( Scalr.resize(imgJokerIcon,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		
		// Set only after every icon has been resized, so isMaxMode reports true only once the
		// maximized images are in place.
		isMaximized = true;
	}
}
