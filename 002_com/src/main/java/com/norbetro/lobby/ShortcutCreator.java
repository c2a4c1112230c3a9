/*
 * On construction, asks the JNLP integration service for both a desktop and a menu shortcut unless
 * both already exist; if the service is unavailable, nothing is requested.
 */
package com.norbetro.lobby;

import javax.jnlp.IntegrationService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

public class ShortcutCreator{
    IntegrationService is = null;

    public ShortcutCreator(){
        try{
            is = (IntegrationService) ServiceManager.lookup("javax.jnlp.IntegrationService");
            boolean result = is.hasMenuShortcut() && is.hasDesktopShortcut();
            if(!result){
                is.requestShortcut(true,true,null);
            }
        }
        catch(UnavailableServiceException e){
            //do nothing
        }

    }

}
