/*
 * Tests the Trader home through its home stub, wired as TraderExample wires it; JUnit makes a new
 * instance for each test, so each test gets its own home, skeleton and stub, and an undeploy in
 * one test leaves the others deployed. The tests cover trades, metadata and handles, remove, the
 * container's RemoteHome calls, undeploy, and the skeleton's dispatch by method index.
 */
package complex.statelesssession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.NoSuchObjectException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import org.junit.Test;

import complex.statelesssession.generated.TradeResult;

import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.spi.MsgOutput;

/**
 * The Trader bean through its home stub, wired as the program wires it: the home behind its
 * skeleton, exported by BasicServerRef, and the stub made from that StubInfo.
 */
public class TraderHomeTest {
   private final Trader_1quzsc_HomeImpl home = new Trader_1quzsc_HomeImpl();
   private final Trader_1quzsc_HomeImpl_WLSkel skeleton = new Trader_1quzsc_HomeImpl_WLSkel();
   private final Trader_1quzsc_HomeImpl_811_WLStub stub = new Trader_1quzsc_HomeImpl_811_WLStub(BasicServerRef.export(home, skeleton));

   @Test
   public void createGivesATraderThatTrades() throws Exception {
      Trader trader = stub.create();
      assertEquals(new TradeResult(10, "ACME"), trader.buy("ACME", 10));
   }

   @Test
   public void buyGivesEachTradeItsOwnResult() throws Exception {
      Trader trader = stub.create();
      assertEquals(new TradeResult(100, "ACME"), trader.buy("ACME", 100));
      assertEquals(new TradeResult(7, "WIDG"), trader.buy("WIDG", 7));
   }

   @Test
   public void sellGivesEachTradeItsOwnResult() throws Exception {
      Trader trader = stub.create();
      assertEquals(new TradeResult(250, "ACME"), trader.sell("ACME", 250));
      assertEquals(new TradeResult(3, "WIDG"), trader.sell("WIDG", 3));
   }

   @Test
   public void metaDataAndHomeHandleAnswerForThisHome() throws Exception {
      EJBMetaData metaData = stub.getEJBMetaData();
      assertSame(home, metaData.getEJBHome());
      assertEquals(TraderHome.class, metaData.getHomeInterfaceClass());
      assertEquals(Trader.class, metaData.getRemoteInterfaceClass());
      assertTrue(metaData.isStatelessSession());
      assertSame(home, stub.getHomeHandle().getEJBHome());
   }

   @Test
   public void removeTakesAHandleButNoPrimaryKey() throws Exception {
      // Removing by handle succeeds because the EJB object's remove only checks that the home is
      // deployed; removing by a primary key always gives RemoveException.
      stub.remove(stub.create().getHandle());
      assertThrows(RemoveException.class, () -> stub.remove("ACME"));
   }

   @Test
   public void containerCallsReachTheHome() throws Exception {
      Trader trader = stub.create();
      // isIdentical compares the isIdenticalKey of both homes, which the home builds from the bean
      // class name and its own identity hash, so the object from create matches the one
      // allocateEJBObject gives.
      assertTrue(trader.isIdentical(stub.allocateEJBObject()));
      assertEquals(home.getIsIdenticalKey(), stub.getIsIdenticalKey());
      assertFalse(stub.usesBeanManagedTx());

      // From here checkDeployed throws NoSuchObjectException, in the home for create and in
      // getBean under the EJB object's preInvoke for buy.
      stub.undeploy();
      assertThrows(NoSuchObjectException.class, stub::create);
      assertThrows(NoSuchObjectException.class, () -> trader.buy("ACME", 1));
   }

   @Test
   public void skeletonDispatchesByMethodIdentifier() throws Exception {
      assertThrows(UnmarshalException.class, () -> skeleton.invoke(10, new Object[0], home));
      MsgOutput out = new MsgOutput();
      assertThrows(UnmarshalException.class, () -> skeleton.invoke(-1, () -> null, () -> out, home));

      // Indices follow the Utilities sort of the ten remote methods: 0 and 1 allocateEJBObject, 2
      // create, 3 getEJBMetaData, 4 getHomeHandle, 5 getIsIdenticalKey, 6 and 7 remove, 8
      // undeploy, 9 usesBeanManagedTx, so 10 is out of range.
      assertSame(stub.create(), skeleton.invoke(2, new Object[0], home));
      assertEquals(home.getIsIdenticalKey(), skeleton.invoke(5, new Object[0], home));
      assertEquals(Boolean.FALSE, skeleton.invoke(9, new Object[0], home));
   }
}
