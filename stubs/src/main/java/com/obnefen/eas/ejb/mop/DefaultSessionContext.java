/* Stand-in for the application server: the EJB container's session context. */
package com.obnefen.eas.ejb.mop;

import com.obnefen.eas.api.service.J2EEManagementService;
import javax.ejb.SessionContext;

public interface DefaultSessionContext extends SessionContext {
    J2EEManagementService getJ2EEManagementService();
}
