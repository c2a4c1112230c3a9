package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy2PlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientRummy2Model extends ClientCasinoModel
{

    protected int selectedVPOption = 0 ;

    static boolean flagResponseAwaited = false ;

    boolean reportOn = false ;
    JTextArea reportTB = new JTextArea(5,20);
    JScrollPane reportPane ;


    int posOnTable = -1 ;

    static boolean makeCardsRegUnclickable = false ;


    boolean groupsFull = false ;

    static byte tempClickedCardPosition = -1 ;
    static ImageIcon tempCard = null ;

	private static int _tid = -1 ;
	private static int _pos = -1 ;
	private String _declareString = "test" ;
	private static String _rummySelPlyr = "-1";
	private static int  _selectedMove = -1 ;
	private static int  _nextMovePos  = -2 ;
	static long  _lastMoveSentTime    = -1 ;
	static String dispPenalString = "";
	private static int posBox  = 0 ;
	static boolean isGameOn = false ;
	static int[] arrValidInvalid ;

    ArrayList<Integer> arrJokerCardPosition ;

	int[] rummyJokers ;

    ImageIcon[] imgCards = null ;

    private void clearReportProb()
    {
        reportOn = false ;
        reportPane.setVisible(false);
        reportTB.setText("");
    }

    @Override
    protected void procedPopUp(int index,ClientRoom room,ClientPlayerController playerListener,MouseEvent me){

    }
    @Override
    protected void proceedPopUpDealer(ClientRoom room,MouseEvent me){

    }

    @Override
    public boolean isPlayerNo(int no){
        if(no==owner.getPlayerNo())
            return true;
        return false;
    }

    /**
     * Gets the MyPlayer (owner) money at table.
     *
     * @return the player money at table or -1 if player not exist
    */
    @Override
    public double getPlayerMoneyAtTable(){
        int n=owner.getPlayerNo();
        // A negative player number means the owner has no seat, reported as -1.
        if(n<0)
            return -1;
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart()
    {}

    @Override
    public void moveAllBetsToCenterNow()
    {
        // The per-player table amounts are zeroed; the summed total is not used anywhere after the
        // loop.
        int sum=0;
        for(int i=0;i<players.length;i++)
        {
            sum+=(int)players[i].getAmountAtTable();
            players[i].setAmountAtTable(0.0);
        }
    }

    @Override
    public void doDecisionTimeout()
    {
       if(lastSendedBetAction==null)
          return ;
       double money = lastSendedBetAction.getBet();
       if(money==0.0)
          return ;
       int playerNo = owner.getPlayerNo();
       if(playerNo>=0)
       {
         if(!players[playerNo].isNullPlayer())
            return ;
       }
    }

    private BettingAction lastSendedBetAction = null;
    static int playerPos ;

    @Override
    public void setLastSendBetAction(BettingAction la)
    {
       lastSendedBetAction = la;
    }

    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
            ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>() ;

            for(int i=0; i<intMainArrList.size(); i++)
            {
               int cardNo = Integer.parseInt(intMainArrList.get(i).toString()) ;
               Card card = new Card(cardNo);
               arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);
            }

            return arrTempList ;

	}
        private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank)
        {
            ArrayList newArr = new ArrayList();
                HashMap hm=new HashMap();
            for(int i=0; i<arrIcon.size(); i++)
            {
               ImageIcon tempImage = arrIcon.get(i) ;
               String tempImg = tempImage.toString() ;
               // The card name is read from the icon's description: the last path segment with the
               // extension removed, e.g. ".../AS.png" gives "AS".
               String[] tempImg2 = tempImg.split("\\/") ;
               String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.") ;
               String cardName = tempImg3[0] ;
               Card card = new Card(cardName);

               if(!sortingByRank){
                   int cardNo = card.getIndex();
                   newArr.add(cardNo);
               }
               else{
                   System.out.println("%%%%%%%%%%% cardName:"+cardName);
                   int cardNo = card.getRank();
                   hm.put(cardNo, cardName);
                   System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
               }

            }
            // Entries are keyed by rank, so two cards of equal rank keep only the last name seen,
            // and the output follows HashMap iteration order rather than ascending rank.
            if(sortingByRank){
               
                Set set=hm.entrySet();
                Iterator it=set.iterator();
                while(it.hasNext()){
                Map.Entry me=(Map.Entry)it.next();
                System.out.print(me.getKey()+": ");
                System.out.println(me.getValue());

                Card card = new Card(me.getValue().toString());
                    newArr.add(card.getIndex());
                }
                
            }
            return newArr;
        }

    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
    {
                 ImageIcon tempImage = arrIcon.get(position) ;
               String tempImg = tempImage.toString() ;
               String[] tempImg2 = tempImg.split("\\/") ;
               String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.") ;
               String cardName = tempImg3[0] ;
               Card card = new Card(cardName);
               int cardNo = card.getIndex();
               return cardNo;
    }

    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
    {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
        ArrayList tempMainArrayList = new ArrayList() ;

        if(tempArr.size()>0)
        {
            //----------------------------------------- removing Extra -1 at first and last positions ------------
            if(Integer.parseInt(tempArr.get(0).toString())==-1)
               tempArr.remove(0);
            if(tempArr.size()>0 && Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)
                tempArr.remove(tempArr.size()-1);
            int i=0 ;
            // collapse consecutive -1 group separators into one
            while(tempArr.size()>0 && i < tempArr.size()-1){

            int tempVal1 = Integer.parseInt(tempArr.get(i).toString()) ;
            int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString()) ;
            if(tempVal1+tempVal2==-1+ -1){
                tempArr.remove(i+1);
                i=0;
            }
            else
            {i++;}

            }// while loop

            // With the ends trimmed and runs collapsed, each remaining -1 divides two groups, so
            // five separators mean six groups and no further group may be added.
            int occurrences = Collections.frequency(tempArr, -1) ;
            if(occurrences>=5)
                groupsFull = true ;
            else
                groupsFull = false ;
            // Rebuilt on every clean; stores the list index of each card whose number matches a
            // table joker, checking each card once against every entry of rummyJokers.
            arrJokerCardPosition = new ArrayList<Integer>();
            for(int j=0;j<tempArr.size();j++)
            {
                for(int k=0;k<rummyJokers.length;k++)
                {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString()) ;
                    if(tempNo==rummyJokers[k]){
                        arrJokerCardPosition.add(j);
                        break ;
                    }
                }
            }

            // imgCards is indexed by card name, so -1 separators must map to an entry in that
            // table for this conversion to succeed.
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }

        // Runs even when the input is empty, so the valid/invalid flags always reflect the list
        // returned here.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList ;
    }


    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
    {
        ArrayList arrIconList = new ArrayList();
        // Sorts the caller's list in place, so icons are taken in ascending position order
        // whatever order they were selected in.
        Collections.sort(arrSequenceNos);

        for(int i=0;i<arrSequenceNos.size();i++)
        {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);

        }
        return arrIconList;
    }

    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> newArr){

        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();

        for(int i=0;i<newArr.size();i++){
            int cardNo = newArr.get(i);

            // Buckets by number range: 0-12, 13-25, 26-38 and 39-51 form four suit groups, and
            // 161-163 are jokers; numbers outside these ranges are silently dropped.
            if(cardNo<13){
                cArray.add(cardNo);
            }
            else if(cardNo<=25){
                dArray.add(cardNo);
            }
            else if(cardNo<=38){
                hArray.add(cardNo);
            }
            else if(cardNo<=51){
                sArray.add(cardNo);
            }
            else if(cardNo>=161 && cardNo<=163){
                joArray.add(cardNo);
            }
        }



            if(cArray.size()>0){
                Collections.sort(cArray);
                for(int i=0;i<cArray.size();i++){
                        deckArray.add(cArray.get(i));
                }
            }

            // The first group gets no leading -1, and every later non-empty group is preceded by
            // one separator, so empty suits leave no stray separator.
            if(dArray.size()>0){
                Collections.sort(dArray);
                for(int i=0;i<dArray.size();i++){
                    if(i==0){
                        deckArray.add(-1);}
                    deckArray.add(dArray.get(i));
                }
            }

            if(hArray.size()>0){
                Collections.sort(hArray);
                for(int i=0;i<hArray.size();i++){
                    if(i==0)
                        deckArray.add(-1);
                    deckArray.add(hArray.get(i));
                }
            }

            if(sArray.size()>0){
                Collections.sort(sArray);
                for(int i=0;i<sArray.size();i++){
                    if(i==0)
                        deckArray.add(-1);
                    deckArray.add(sArray.get(i));
                }
            }


            // Jokers are appended in input order without sorting.
            if(joArray.size()>0){
                
                for(int i=0;i<joArray.size();i++){
                    if(i==0)
                        deckArray.add(-1);
                    deckArray.add(joArray.get(i));
                }
            }

                return deckArray;

    }

    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
    {
        ArrayList arrTemp = new ArrayList() ;

       // Places imgCards[52] ahead of the main cards so the selected cards form their own group;
       // getCleanedList then removes any duplicate or edge separators this creates.
       int startPos = multiSelectArray.size();


       multiSelectArray.add(startPos,imgCards[52]);


       startPos++ ;
      for(int i=0; i<mainArray.size(); i++)
      {

          multiSelectArray.add(mainArray.get(i));
          startPos++ ;

      }

       multiSelectArray = getCleanedList(multiSelectArray);

       return multiSelectArray ;
   }

    private int getPosition(double mouseX,double mouseY)
    {
        // Hand strip is 1000 by 55 starting at (320,340); each card slot is 20 pixels wide, so
        // x=365 gives slot (365-320)/20 = 2.
        Rectangle r = new Rectangle(320,340,1000,55);

        if(r.getBounds().contains(mouseX, mouseY))
        {
            int position =  ((int)mouseX-320)/20  ;

            return position ;
        }
        else
        {
            return -1;
        }


    }

        public void doSelectedAction(){
		Rummy2PlayAction ba = null ;
		if(_tid==-1){
			System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
			return ;
		}
		// 101 clears the hand locally and sends nothing; 102/103 send action 162, 104 sends 163,
		// and 110 sends 161.
		switch(selectedVPOption){
		  case 101:
                players[0].clearCards();
                selectedVPOption=0;

                bottomPanel.currentBet=0;
       
			   break ;

		  case 102:
		  case 103:
			if(_tid!=-1){
				ba = new Rummy2PlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                _rummySelPlyr = "-1";
                _declareString = "test";
                // After sending, the position resets to -1 outside a game or to the seat on the
                // table during one.
                if(!isGameOn)
                  _pos = -1;
                else
                    _pos = posOnTable ;

                flagResponseAwaited = true ;
                System.out.println("coming here....");
			}
			break ;

		  case 104:
                      flagResponseAwaited = true ;

			  // Moves 256, 512 and 1024 are sent regardless of whose turn it is and leave the
			  // stored state unchanged.
			  if(_selectedMove==256 ||_selectedMove==512 ||_selectedMove==1024){
                             System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
                             ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);

                             break;
                         }
                         else
			if(_pos==_nextMovePos){
				ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                                posBox  = -1 ;
                                dispPenalString = "";
                                // Card clicks are blocked once a move is sent, so no second move
                                // goes out before the reply arrives.
                                makeCardsRegUnclickable = true ;
                                _declareString  = "test";
                                tempClickedCardPosition = -1 ;
                                tempCard = null ;
			}else if(_selectedMove==8 || _selectedMove==128){

                            ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                            _rummySelPlyr = "-1" ;
                            posBox  = -1 ;
                            dispPenalString = "";
                            makeCardsRegUnclickable = true ;
                            _selectedMove = -1 ;
			}
			break ;

		  case 110:
			ba = new Rummy2PlayAction(161,_tid,_pos,-1,"0",_declareString);
			break ;
		}
		// The send time is recorded only when an action was actually built and sent.
		if(ba!=null){
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();

			System.out.println("sending request : "+ba.getMoveDetails());

		}
	}
}
