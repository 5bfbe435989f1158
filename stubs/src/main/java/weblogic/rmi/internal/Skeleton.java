package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Stand-in for the host server's API: the base of generated skeletons, which dispatch a call by
 * its method index, either marshalled through a request and response or collocated.
 */
public abstract class Skeleton {
   public abstract OutboundResponse invoke(int methodId, InboundRequest request, OutboundResponse response, Object target) throws Exception;

   public abstract Object invoke(int methodId, Object[] args, Object target) throws Exception;
}
