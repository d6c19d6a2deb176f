/*
 * Stand-in for the lottery operator's SOAP web service (GTConnectService, namespace
 * http://com.gameteclabs.ws/msgsubsys-ws) that the retailer app talks to: a game's server that can't
 * be had here. It serves /msgsubsys-ws/GTConnectService/GTConnectBean on 127.0.0.1 and answers every
 * body element GTConnectServiceSoapBinding sends from the request and its own in-memory state
 * (operators, retailers and their credit, tickets, draws and their results, transactions, flow plans
 * and top-ups). Written from the app's request and response beans.
 *
 * Amounts: bet, cancel, win and pay amounts and limitRemaining are in hundredths (the app divides
 * them by 100); report, flow plan, top-up and transfer amounts are in currency units.
 */
package lotteryserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LotteryServer {

  public static final String PATH = "/msgsubsys-ws/GTConnectService/GTConnectBean";
  public static final String VERSION_REFUSED = "INCORRECT VERSION NUMBER. PLEASE UPDATE YOUR APPLICATION";
  public static final int OPERATOR_ID = 100001;
  public static final int OPERATOR_PIN = 1234;
  public static final int RETAILER_ID = 200001;
  public static final int TERMINAL_SETTINGS_PASSWORD = 5678;

  public static final String SOLD = "SOLD";
  public static final String CANCELLED = "CANCELLED";
  public static final String PAID = "PAID";

  static final String NS = "http://com.gameteclabs.ws/msgsubsys-ws";
  static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
  static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  static final DateTimeFormatter DRAW_LIST_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.US);
  static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("yyMMdd");

  // Game kinds: how a game's panels are priced and won.
  static final int N590 = 1, KENO = 2, LOTTO = 3, DIGITS = 4, SINGLE = 5;
  // Times the stake paid by a line of 1 to 5 numbers that were all drawn.
  static final int[] DIRECT_ODDS = {0, 40, 240, 2100, 6000, 44000};
  // Keno: times the stake, by spots played and numbers hit.
  static final int[][] KENO_PAYS = {
      {},
      {0, 3},
      {0, 0, 12},
      {0, 0, 1, 45},
      {0, 0, 1, 4, 100},
      {0, 0, 0, 2, 15, 300},
      {0, 0, 0, 1, 5, 60, 1500},
      {0, 0, 0, 0, 2, 15, 100, 5000},
      {0, 0, 0, 0, 0, 10, 50, 500, 15000},
      {0, 0, 0, 0, 0, 5, 25, 150, 2500, 30000},
      {0, 0, 0, 0, 0, 2, 10, 50, 500, 5000, 100000}};
  static final int SINGLE_ODDS = 80;
  static final int WIN_TAX_PERCENT = 10;
  /** A win from this amount on (hundredths) is a high prize, claimed at an office (winMethod 2). */
  public static final long HIGH_PRIZE = 2000000;
  static final String[] MORNING_NAMES = {"PIONEER", "VAG EAST", "VAG WEST", "AFRICAN LOTTO", "OBIRI SPECIAL", "OLD SOLDIER", "SUNDAY SPECIAL"};
  static final String[] EVENING_NAMES = {"MONDAY SPECIAL", "Lucky Tuesday", "Mid Week", "FORTUNE THURSDAY", "FRIDAY BONANZA", "NATIONAL WEEKLY", "ASEDA SUNDAY"};

  public static class Game {
    public final int id;
    public final String name;
    final int kind;
    final int pool;
    final int drawn;
    public final int unitCost;
    final List<LocalTime> times;

    Game(int id, String name, int kind, int pool, int drawn, int unitCost, List<LocalTime> times) {
      this.id = id;
      this.name = name;
      this.kind = kind;
      this.pool = pool;
      this.drawn = drawn;
      this.unitCost = unitCost;
      this.times = times;
    }
  }

  public static class Retailer {
    public final int id;
    public final long creditLimit;
    public long limitRemaining;
    final int channelId;
    final int commissionPercent;

    Retailer(int id, long creditLimit, int channelId, int commissionPercent) {
      this.id = id;
      this.creditLimit = creditLimit;
      this.limitRemaining = creditLimit;
      this.channelId = channelId;
      this.commissionPercent = commissionPercent;
    }
  }

  public static class Operator {
    public final int id;
    public int pin;
    final Retailer retailer;
    boolean loggedIn;
    List<Integer> drawList = new ArrayList<Integer>();

    Operator(int id, int pin, Retailer retailer) {
      this.id = id;
      this.pin = pin;
      this.retailer = retailer;
    }
  }

  public static class Panel {
    public int betType;
    public int luckyPick;
    public int multiplier;
    public int machineNumbers;
    public int spot;
    public int[] numbers = new int[0];
    public int[] against = new int[0];
    public int selection;
    int betType5D, betTypeF2, betTypeF3, betTypeF4, sideBet1, sideBet2, sideBet3, sideBet4, multiplierSideBet;
    public int combinations = 1;
    public long cost;
  }

  public static class Ticket {
    public String serial;
    public int gameId;
    public int retailerId;
    public String status = SOLD;
    public long cost;
    public List<Integer> drawIds = new ArrayList<Integer>();
    public List<Panel> panels = new ArrayList<Panel>();
    public long winAmount;
    public long taxAmount;
    public Integer verificationCode;
    long startLuckySerial, endLuckySerial;
  }

  static class Txn {
    LocalDateTime time;
    int retailerId;
    String type;
    int gameId;
    long amount;
    long effect;
    long tax;
    String text;
  }

  static class Plan {
    int id;
    String name;
    long charge, tax, transfer;
    int validDays;

    Plan(int id, String name, long charge, long tax, int validDays) {
      this.id = id;
      this.name = name;
      this.charge = charge;
      this.tax = tax;
      this.transfer = charge - tax;
      this.validDays = validDays;
    }
  }

  static class Fault extends Exception {
    Fault(String message) {
      super(message);
    }
  }

  /** A response element: its children, the messageId it answers by default, and whether a headerMsg goes with it. */
  static class Reply {
    final El body;
    final int messageId;
    boolean header = true;

    Reply(String element, int messageId) {
      this.body = new El(element);
      this.messageId = messageId;
    }
  }

  /** An unqualified element with text or children, written without whitespace. */
  static class El {
    final String name;
    final String text;
    final List<El> kids = new ArrayList<El>();

    El(String name) {
      this(name, null);
    }

    El(String name, String text) {
      this.name = name;
      this.text = text;
    }

    El add(String name, Object value) {
      if (value != null) {
        kids.add(new El(name, String.valueOf(value)));
      }
      return this;
    }

    El add(El child) {
      kids.add(child);
      return this;
    }

    void write(StringBuilder sb, String tag, String attributes) {
      sb.append('<').append(tag).append(attributes).append('>');
      if (text != null) {
        escape(sb, text);
      }
      for (El kid : kids) {
        kid.write(sb, kid.name, "");
      }
      sb.append("</").append(tag).append('>');
    }
  }

  private final int requestedPort;
  private HttpServer http;
  private final Random random = new Random();
  private final Map<Integer, Game> games = new LinkedHashMap<Integer, Game>();
  private final Map<Integer, Retailer> retailers = new HashMap<Integer, Retailer>();
  private final Map<Integer, Operator> operators = new HashMap<Integer, Operator>();
  private final Map<String, Ticket> tickets = new LinkedHashMap<String, Ticket>();
  private final Map<String, int[]> drawResults = new HashMap<String, int[]>();
  private final List<Txn> txns = new ArrayList<Txn>();
  private final List<Plan> plans = new ArrayList<Plan>();
  private final Map<String, Long> loans = new HashMap<String, Long>();
  private Double refusedVersion;
  private long serialSeq;
  private long luckySeq;
  private long referenceSeq;

  public LotteryServer(int port) {
    this.requestedPort = port;
    List<LocalTime> kenoTimes = new ArrayList<LocalTime>();
    for (int i = 0; i < 24 * 12; i++) {
      kenoTimes.add(LocalTime.MIDNIGHT.plusMinutes(5L * i));
    }
    addGame(new Game(1, "NLA 5/90", N590, 90, 5, 100, Arrays.asList(LocalTime.of(10, 0), LocalTime.of(13, 30), LocalTime.of(19, 15))));
    addGame(new Game(2, "KENO", KENO, 80, 20, 100, kenoTimes));
    addGame(new Game(3, "BIG POT", LOTTO, 49, 6, 200, Collections.singletonList(LocalTime.of(20, 0))));
    addGame(new Game(5, "SUPER 5", DIGITS, 10, 5, 100, Collections.singletonList(LocalTime.of(18, 0))));
    addGame(new Game(6, "MOHASAMBATH", SINGLE, 90, 1, 100, Collections.singletonList(LocalTime.of(18, 30))));
    addGame(new Game(7, "PICK 1", LOTTO, 90, 5, 100, Collections.singletonList(LocalTime.of(17, 0))));

    Retailer retailer = new Retailer(RETAILER_ID, 50000000L, 17, 5);
    retailers.put(retailer.id, retailer);
    operators.put(OPERATOR_ID, new Operator(OPERATOR_ID, OPERATOR_PIN, retailer));
    Retailer other = new Retailer(200002, 20000000L, 17, 5);
    retailers.put(other.id, other);
    operators.put(100002, new Operator(100002, 4321, other));

    plans.add(new Plan(1, "DAILY 150MB", 100, 5, 1));
    plans.add(new Plan(2, "WEEKLY 1GB", 1000, 50, 7));
    plans.add(new Plan(3, "MONTHLY 5GB", 5000, 250, 30));
    loans.put("0244000001", 250L);
  }

  private void addGame(Game game) {
    games.put(game.id, game);
  }

  public static void main(String[] args) throws Exception {
    LotteryServer server = new LotteryServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    server.start();
    System.out.println("Lottery server stand-in on http://127.0.0.1:" + server.getPort() + PATH
        + " (operator " + OPERATOR_ID + ", PIN " + OPERATOR_PIN + ", terminal settings password "
        + TERMINAL_SETTINGS_PASSWORD + ")");
    Thread.currentThread().join();
  }

  public void start() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
    http.createContext(PATH, this::exchange);
    http.start();
  }

  public void stop() {
    http.stop(0);
  }

  public int getPort() {
    return http.getAddress().getPort();
  }

  // ------------------------------------------------------------------ state for tests

  /** Sets the numbers drawn in a draw (drawId as in the sale response's startDrawNumber). */
  public synchronized void setDrawResult(int gameId, int drawId, int... numbers) {
    drawResults.put(gameId + ":" + drawId, numbers.clone());
  }

  /** A login sent with this application version gets the update fault; null refuses none. */
  public synchronized void setRefusedVersion(Double version) {
    refusedVersion = version;
  }

  public synchronized Ticket getTicket(String serial) {
    return tickets.get(serial);
  }

  public synchronized long getLimitRemaining(int retailerId) {
    return retailers.get(retailerId).limitRemaining;
  }

  // ------------------------------------------------------------------ HTTP and SOAP

  private void exchange(HttpExchange exchange) throws IOException {
    int status = 200;
    String xml;
    try {
      xml = answer(readAll(exchange.getRequestBody()));
    } catch (Fault f) {
      status = 500;
      xml = fault(f.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      xml = fault("SERVER ERROR: " + e);
    }
    byte[] out = xml.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders(status, out.length);
    OutputStream os = exchange.getResponseBody();
    os.write(out);
    os.close();
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) > 0) {
      bytes.write(buffer, 0, n);
    }
    in.close();
    return bytes.toByteArray();
  }

  private synchronized String answer(byte[] request) throws Exception {
    Document doc;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      doc = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(request));
    } catch (Exception e) {
      throw new Fault("MALFORMED REQUEST");
    }
    Element envelope = doc.getDocumentElement();
    Map<String, String> header = new LinkedHashMap<String, String>();
    Element soapHeader = child(envelope, "Header");
    Element headerMsg = soapHeader == null ? null : child(soapHeader, "headerMsg");
    if (headerMsg != null) {
      for (Element e : children(headerMsg, null)) {
        header.put(name(e), value(e));
      }
    }
    Element body = child(envelope, "Body");
    List<Element> requests = body == null ? Collections.<Element>emptyList() : children(body, null);
    if (requests.isEmpty()) {
      throw new Fault("MALFORMED REQUEST");
    }
    Reply reply = dispatch(header, requests.get(0));

    LocalDateTime now = LocalDateTime.now();
    StringBuilder sb = new StringBuilder();
    sb.append("<S:Envelope xmlns:S=\"").append(SOAP_ENV).append("\">");
    if (reply.header) {
      El h = new El("headerMsg");
      h.add("applicationVersion", header.get("applicationVersion"));
      h.add("currentTime", DATE_TIME.format(now));
      for (String key : new String[] {"messageId", "channelId", "sourceId", "posId", "extRefId", "clientId", "clientSecret"}) {
        h.add(key, header.get(key));
      }
      sb.append("<S:Header>");
      h.write(sb, "ns:headerMsg", " xmlns:ns=\"" + NS + "\"");
      sb.append("</S:Header>");
    }
    String messageId = header.get("messageId");
    reply.body.kids.add(0, new El("currentTime", DATE_TIME.format(now)));
    reply.body.kids.add(1, new El("responseCode", messageId != null ? messageId : String.valueOf(reply.messageId)));
    sb.append("<S:Body>");
    reply.body.write(sb, "ns:" + reply.body.name, " xmlns:ns=\"" + NS + "\"");
    sb.append("</S:Body></S:Envelope>");
    return sb.toString();
  }

  private static String fault(String message) {
    StringBuilder sb = new StringBuilder();
    sb.append("<S:Envelope xmlns:S=\"").append(SOAP_ENV).append("\"><S:Body><S:Fault><faultcode>S:Server</faultcode><faultstring>");
    escape(sb, message);
    sb.append("</faultstring><detail>");
    new El("WSErrorResponseException")
        .add("currentTime", DATE_TIME.format(LocalDateTime.now()))
        .add("responseCode", -1)
        .add("message", message)
        .write(sb, "ns:WSErrorResponseException", " xmlns:ns=\"" + NS + "\"");
    sb.append("</detail></S:Fault></S:Body></S:Envelope>");
    return sb.toString();
  }

  private Reply dispatch(Map<String, String> h, Element b) throws Fault {
    String element = name(b);
    Integer clientId = toInt(h.get("clientId"));
    if (!"dealerLoginReq".equals(element) && clientId != null) {
      // After sign-on each request carries the operator's id and PIN: a wrong PIN, or a request
      // after log out, is answered as a wrong PIN at sign-on.
      Operator op = operators.get(clientId);
      if (op == null || !op.loggedIn || !Integer.valueOf(op.pin).equals(toInt(h.get("clientSecret")))) {
        throw new Fault("INVALID OPERATOR ID OR PASSWORD");
      }
    }
    switch (element) {
      case "dealerLoginReq": return login(h, b);
      case "dealerLogoutReq": return logout(h);
      case "changePwdReq": return changePassword(b);
      case "cancelReq": return cancel(h, b);
      case "replayReq": return replay(h, b);
      case "lottoReq": return sell(h, b, "routeLottoGameResponse", "lottoRequestPanelData", num(b, "gameId", 0), 11);
      case "n590GameReq": return sell(h, b, "route590GameResponse", "n590RequestPanelData", num(b, "gameId", 1), 29);
      case "digitReq": return sell(h, b, "routePick5GameResponse", "pick5RequestPanelData", num(b, "gameId", 5), 28);
      case "kenoGameReq": return sell(h, b, "routeKenoGameResponse", "kenoRequestPanelData", 2, 21);
      case "mohasambathReq": return mohasambath(h, b);
      case "winCheckReq": return winCheck(h, b);
      case "payReq": return pay(h, b);
      case "valMobileWinReq": return validateMobileWinner(h, b);
      case "confirmMobileWinReq": return confirmMobileWinner(h, b);
      case "ticketValidationReq": return ticketValidation(h, b);
      case "drReq": return drawResultsReply(b);
      case "dealerBalReportReq": return balanceReport(h, b);
      case "dealerSalesReportReq": return salesReport(h, b);
      case "terminalCurrentDayRequest": return currentDay(h);
      case "recallTransactionReq": return recall(h);
      case "getPlansReq": return flowPlans(b);
      case "purchasePlanReq": return purchasePlan(h, b);
      case "retailerTopupReq": return retailerTopup(h, b);
      case "orderTicketReq": return orderTicket(h, b);
      case "cancelRangeReq": return cancelRange(h, b);
      case "creditTransferReq": return creditTransfer(h, b);
      default: throw new Fault("UNKNOWN REQUEST " + element);
    }
  }

  // ------------------------------------------------------------------ operators

  private Reply login(Map<String, String> h, Element b) throws Fault {
    String version = h.get("applicationVersion");
    if (refusedVersion != null && version != null && refusedVersion.equals(Double.valueOf(version))) {
      throw new Fault(VERSION_REFUSED);
    }
    Operator op = operators.get(num(b, "operatorId", -1));
    if (op == null || op.pin != num(b, "operatorPassword", -1)) {
      throw new Fault("INVALID OPERATOR ID OR PASSWORD");
    }
    op.loggedIn = true;
    Retailer r = op.retailer;
    Reply reply = new Reply("routeDealerLoginResponse", 49);
    El e = reply.body;
    e.add("channelId", r.channelId).add("retailerId", r.id).add("status", 1)
        .add("terminalStandbyTime", 1800).add("operatorPasswordExpired", 0)
        .add("terminalSettingsPassword", TERMINAL_SETTINGS_PASSWORD).add("momoEnabled", 1)
        .add("currency", "GHS").add("distributorId", 300001).add("distributorName", "ACCRA CENTRAL DISTRIBUTORS")
        .add("distributorPhone", "0302000111").add("distributorLogin", "D300001").add("distributorPassword", "7391");
    for (Game g : games.values()) {
      e.add(new El("gameData").add("gameId", g.id).add("unitBetCost", g.unitCost));
    }
    Game n590 = games.get(1);
    LocalDateTime now = LocalDateTime.now();
    op.drawList = new ArrayList<Integer>();
    int id = nextDraw(n590, now);
    for (int i = 0; i < 6; i++) {
      op.drawList.add(id);
      e.add(new El("drawSchedule").add("gameId", n590.id).add("seqNum", i + 1).add("drawTime", DATE_TIME.format(drawTime(n590, id))));
      e.add(new El("drawList").add("drawId", id).add("drawName", drawName(n590, id)).add("drawTime", DRAW_LIST_TIME.format(drawTime(n590, id))));
      id = nextDraw(n590, drawTime(n590, id));
    }
    Game keno = games.get(2);
    int kenoDraw = nextDraw(keno, now);
    e.add(new El("drawSchedule").add("gameId", keno.id).add("seqNum", 1).add("drawTime", DATE_TIME.format(drawTime(keno, kenoDraw))));
    return reply;
  }

  private Reply logout(Map<String, String> h) throws Fault {
    retailer(h);
    Operator op = operators.get(toInt(h.get("clientId")));
    if (op != null) {
      op.loggedIn = false;
    }
    Reply reply = new Reply("routeDealerLogoutResponse", 50);
    reply.body.add("status", 1);
    return reply;
  }

  private Reply changePassword(Element b) throws Fault {
    Operator op = operators.get(num(b, "operatorId", -1));
    if (op == null || op.pin != num(b, "oldPassword", -1)) {
      throw new Fault("INVALID OPERATOR ID OR OLD PASSWORD");
    }
    int newPin = num(b, "newPassword", -1);
    if (newPin < 0 || newPin > 9999) {
      throw new Fault("NEW PASSWORD MUST BE 4 DIGITS");
    }
    op.pin = newPin;
    Reply reply = new Reply("routeChangePasswordResponse", 6);
    reply.body.add("status", 1);
    return reply;
  }

  /** The retailer a request is for: the operator in clientId, else the retailer in sourceId. */
  private Retailer retailer(Map<String, String> h) throws Fault {
    Operator op = operators.get(toInt(h.get("clientId")));
    if (op != null) {
      return op.retailer;
    }
    Retailer r = retailers.get(toInt(h.get("sourceId")));
    if (r == null) {
      throw new Fault("INVALID OPERATOR ID OR PASSWORD");
    }
    return r;
  }

  // ------------------------------------------------------------------ draws

  private static int drawId(LocalDate day, int slot) {
    return (int) (day.toEpochDay() * 1000 + slot);
  }

  private static LocalDateTime drawTime(Game g, int drawId) {
    int slot = drawId % 1000;
    if (drawId < 0 || slot >= g.times.size()) {
      return null;
    }
    return LocalDate.ofEpochDay(drawId / 1000).atTime(g.times.get(slot));
  }

  /** The first draw of the game after the given time. */
  private static int nextDraw(Game g, LocalDateTime after) {
    for (LocalDate day = after.toLocalDate(); ; day = day.plusDays(1)) {
      for (int slot = 0; slot < g.times.size(); slot++) {
        if (day.atTime(g.times.get(slot)).isAfter(after)) {
          return drawId(day, slot);
        }
      }
    }
  }

  /** The next draw in a multi-draw ticket: Keno's next draw, the same daily draw next day otherwise. */
  private static int following(Game g, int drawId) {
    int slot = drawId % 1000;
    LocalDate day = LocalDate.ofEpochDay(drawId / 1000);
    if (g.kind == KENO) {
      return slot + 1 < g.times.size() ? drawId + 1 : drawId(day.plusDays(1), 0);
    }
    return drawId(day.plusDays(1), slot);
  }

  private static String drawName(Game g, int drawId) {
    if (g.kind != N590) {
      return g.name;
    }
    int day = LocalDate.ofEpochDay(drawId / 1000).getDayOfWeek().getValue() - 1;
    switch (drawId % 1000) {
      case 0: return MORNING_NAMES[day];
      case 1: return "NOON RUSH";
      default: return EVENING_NAMES[day];
    }
  }

  private static int closeTime(Game g, int drawId) {
    LocalTime t = drawTime(g, drawId).toLocalTime();
    return t.getHour() * 100 + t.getMinute();
  }

  /** The numbers drawn: those set, else for a draw already held a draw seeded by its id; null before it is held. */
  private int[] results(Game g, int drawId) {
    int[] set = drawResults.get(g.id + ":" + drawId);
    if (set != null) {
      return set;
    }
    LocalDateTime time = drawTime(g, drawId);
    if (time == null || time.isAfter(LocalDateTime.now())) {
      return null;
    }
    return pick(g, g.drawn, new Random(g.id * 1000003L + drawId));
  }

  /** count numbers of the game: distinct 1..pool, or digits 0-9 for a digit game. */
  private static int[] pick(Game g, int count, Random rnd) {
    int[] out = new int[count];
    if (g.kind == DIGITS) {
      for (int i = 0; i < count; i++) {
        out[i] = rnd.nextInt(10);
      }
      return out;
    }
    List<Integer> all = new ArrayList<Integer>();
    for (int i = 1; i <= g.pool; i++) {
      all.add(i);
    }
    Collections.shuffle(all, rnd);
    for (int i = 0; i < count && i < all.size(); i++) {
      out[i] = all.get(i);
    }
    return out;
  }

  private Reply drawResultsReply(Element b) throws Fault {
    int gameId = num(b, "gameId", 1);
    Game g = games.get(gameId);
    if (g == null) {
      throw new Fault("INVALID GAME");
    }
    LocalDate day = date(text(b, "drawCloseDate"));
    Reply reply = new Reply("routeDrawResultsResponse", 46);
    reply.body.add("gameId", gameId);
    int found = 0;
    for (int slot = g.times.size() - 1; slot >= 0 && found < 20; slot--) {
      int id = drawId(day, slot);
      int[] numbers = results(g, id);
      if (numbers == null) {
        continue;
      }
      found++;
      long won = 0;
      int winners = 0;
      for (Ticket t : tickets.values()) {
        if (t.gameId == g.id && !CANCELLED.equals(t.status) && t.drawIds.contains(id)) {
          long w = drawWin(g, t, numbers);
          if (w > 0) {
            won += w;
            winners++;
          }
        }
      }
      El data = new El("drawResultData").add("drawId", id).add("drawCloseDateTime", DATE_TIME.format(drawTime(g, id)))
          .add("jackpotAmount", money(won)).add("noOfJackpotWinners", winners);
      for (int n : numbers) {
        data.add("results", n);
      }
      reply.body.add(data);
    }
    // a day with no draw held yet answers with no drawResultData
    return reply;
  }

  // ------------------------------------------------------------------ sales

  private Reply sell(Map<String, String> h, Element b, String element, String panelElement, int gameId, int messageId) throws Fault {
    Retailer r = retailer(h);
    Game g = games.get(gameId);
    if (g == null || (panelElement.equals("n590RequestPanelData") != (g.kind == N590))
        || (panelElement.equals("pick5RequestPanelData") != (g.kind == DIGITS))
        || (panelElement.equals("lottoRequestPanelData") && g.kind != LOTTO)) {
      throw new Fault("INVALID GAME");
    }
    int first = firstDraw(h, g, num(b, "advancedDraw", 0), num(b, "drawOffset", 0));
    List<Panel> panels = new ArrayList<Panel>();
    for (Element p : children(b, panelElement)) {
      panels.add(panel(g, p));
    }
    Ticket t = newTicket(r, g, panels, first, Math.max(1, num(b, "numberOfDraws", 1)));
    if (r.limitRemaining < t.cost) {
      throw new Fault("INSUFFICIENT CREDIT LIMIT");
    }
    sold(r, g, t);
    Reply reply = new Reply(element, messageId);
    saleBody(reply.body, g, t, r, g.kind);
    return reply;
  }

  private int firstDraw(Map<String, String> h, Game g, int advancedDraw, int drawOffset) throws Fault {
    Operator op = operators.get(toInt(h.get("clientId")));
    int first;
    if (g.kind == N590 && advancedDraw > 0 && op != null && advancedDraw <= op.drawList.size()) {
      first = op.drawList.get(advancedDraw - 1);
      if (!drawTime(g, first).isAfter(LocalDateTime.now())) {
        throw new Fault("DRAW CLOSED");
      }
    } else {
      first = nextDraw(g, LocalDateTime.now());
    }
    for (int i = 0; i < drawOffset; i++) {
      first = following(g, first);
    }
    return first;
  }

  private Panel panel(Game g, Element p) throws Fault {
    Panel panel = new Panel();
    panel.luckyPick = num(p, "luckyPickFlag", 0);
    panel.multiplier = num(p, "betMultiplier", 0);
    if (g.kind == DIGITS) {
      panel.selection = num(p, "selection", 0);
      panel.betType = num(p, "betType", 0);
      panel.betType5D = num(p, "betType5D", 0);
      panel.betTypeF2 = num(p, "betTypeF2", 0);
      panel.betTypeF3 = num(p, "betTypeF3", 0);
      panel.betTypeF4 = num(p, "betTypeF4", 0);
      if (panel.luckyPick == 1) {
        panel.selection = random.nextInt(100000);
      }
      if (panel.selection < 0 || panel.selection > 99999) {
        throw new Fault("INVALID NUMBERS SELECTED");
      }
    } else {
      panel.numbers = numbers(p, "matrix1");
      panel.against = numbers(p, "matrix2");
      int marked;
      if (g.kind == KENO) {
        panel.spot = num(p, "spotPlayed", 0);
        marked = panel.spot;
      } else {
        marked = num(p, "numberOfNumbersMarked", 0);
      }
      if (panel.numbers.length == 0 && panel.luckyPick == 1) {
        panel.numbers = pick(g, marked, random);
        Arrays.sort(panel.numbers);
      }
      check(g, panel.numbers);
      check(g, panel.against);
      if (g.kind == N590) {
        panel.betType = num(p, "betType", 0);
        panel.machineNumbers = num(p, "machineNumbers", 0);
        panel.combinations = combinations590(panel);
      } else if (g.kind == KENO) {
        if (panel.spot < 1 || panel.spot > 10 || panel.numbers.length != panel.spot) {
          throw new Fault("INVALID NUMBERS SELECTED");
        }
      } else {
        panel.betType = num(p, "betTypeSideBet1", 0);
        panel.sideBet1 = panel.betType;
        panel.sideBet2 = num(p, "betTypeSideBet2", 0);
        panel.sideBet3 = num(p, "betTypeSideBet3", 0);
        panel.sideBet4 = num(p, "betTypeSideBet4", 0);
        panel.multiplierSideBet = num(p, "betMultiplierSideBet", 0);
        if (panel.numbers.length < 1 || panel.numbers.length > g.drawn) {
          throw new Fault("INVALID NUMBERS SELECTED");
        }
      }
    }
    if (panel.multiplier <= 0 || panel.combinations <= 0) {
      throw new Fault("INVALID BET");
    }
    panel.cost = (long) panel.multiplier * g.unitCost * panel.combinations;
    return panel;
  }

  /** Lines a 5/90 panel plays: 1 for First/Direct, C(n,k) for Perm k, bankers x against, 89 for Banker-Against. */
  private static int combinations590(Panel p) {
    int n = p.numbers.length;
    switch (p.betType) {
      case 1: return n >= 1 && n <= 5 ? 1 : 0;
      case 2: case 3: case 4: case 5: return n > p.betType ? (int) choose(n, p.betType) : 0;
      case 6: return n * p.against.length;
      case 7: return n == 1 ? 89 : 0;
      default: return 0;
    }
  }

  private static long choose(int n, int k) {
    if (k < 0 || k > n) {
      return 0;
    }
    long c = 1;
    for (int i = 1; i <= k; i++) {
      c = c * (n - k + i) / i;
    }
    return c;
  }

  private static void check(Game g, int[] numbers) throws Fault {
    boolean[] seen = new boolean[g.pool + 1];
    for (int n : numbers) {
      if (n < 1 || n > g.pool || seen[n]) {
        throw new Fault("INVALID NUMBERS SELECTED");
      }
      seen[n] = true;
    }
  }

  private Ticket newTicket(Retailer r, Game g, List<Panel> panels, int firstDraw, int draws) throws Fault {
    if (panels.isEmpty()) {
      throw new Fault("NO PANELS IN BET");
    }
    Ticket t = new Ticket();
    t.gameId = g.id;
    t.retailerId = r.id;
    t.panels = panels;
    int id = firstDraw;
    for (int i = 0; i < draws; i++) {
      t.drawIds.add(id);
      id = following(g, id);
    }
    for (Panel p : panels) {
      t.cost += p.cost * draws;
    }
    return t;
  }

  private void sold(Retailer r, Game g, Ticket t) {
    t.serial = LocalDate.now().format(SHORT_DATE) + String.format("%02d%08d", g.id, ++serialSeq);
    t.startLuckySerial = luckySeq + 1;
    luckySeq += t.drawIds.size();
    t.endLuckySerial = luckySeq;
    tickets.put(t.serial, t);
    r.limitRemaining -= t.cost;
    StringBuilder text = new StringBuilder("SALE ").append(g.name).append('\n').append(ticketLines(g, t));
    for (Panel p : t.panels) {
      text.append('\n').append(selection(g, p)).append("  ").append(money(p.cost));
    }
    record(r, "SALE", g.id, t.cost, -t.cost, 0, text.toString());
  }

  private String ticketLines(Game g, Ticket t) {
    int first = t.drawIds.get(0);
    int last = t.drawIds.get(t.drawIds.size() - 1);
    return "TSN: " + t.serial + "\nDRAW: " + first + " " + DATE_TIME.format(drawTime(g, first))
        + (first != last ? " TO " + last + " " + DATE_TIME.format(drawTime(g, last)) : "")
        + "\nCOST: " + money(t.cost);
  }

  private static String selection(Game g, Panel p) {
    if (g.kind == DIGITS || g.kind == SINGLE) {
      return String.valueOf(p.selection);
    }
    StringBuilder sb = new StringBuilder();
    for (int n : p.numbers) {
      sb.append(sb.length() > 0 ? " " : "").append(n);
    }
    if (p.against.length > 0) {
      sb.append(" /");
      for (int n : p.against) {
        sb.append(' ').append(n);
      }
    }
    return sb.toString();
  }

  /** The sale response of a ticket, in the 5/90, Pick 5, Keno or Lotto shape (shape is a game kind). */
  private void saleBody(El e, Game g, Ticket t, Retailer r, int shape) {
    int first = t.drawIds.get(0);
    int last = t.drawIds.get(t.drawIds.size() - 1);
    e.add("numberOfDraws", t.drawIds.size())
        .add("startDrawDate", DATE_TIME.format(drawTime(g, first))).add("startDrawNumber", first).add("startDrawCloseTime", closeTime(g, first))
        .add("endDrawDate", DATE_TIME.format(drawTime(g, last))).add("endDrawNumber", last).add("endDrawCloseTime", closeTime(g, last))
        .add("ticketSerialNumber", t.serial).add("ticketCost", t.cost);
    if (shape == LOTTO || shape == KENO) {
      e.add("startLuckySerialNum", t.startLuckySerial).add("endLuckySerialNum", t.endLuckySerial);
    }
    e.add("salesTaxCost", 0).add("freePlayCount", 0).add("freePlayOnlineGame", 0).add("limitRemaining", r.limitRemaining);
    if (shape != N590) {
      e.add("couponFlag", 0).add("couponId", 0);
    }
    e.add("voucherFlag", 0).add("voucherId", 0).add("numberOfPanels", t.panels.size());
    for (Panel p : t.panels) {
      if (shape == N590) {
        e.add(new El("n590ResponsePanelData").add("betType", p.betType).add("machineNumbers", p.machineNumbers)
            .add("luckyPickFlag", p.luckyPick).add("noOfBetCombinations", p.combinations).add("betMultiplier", p.multiplier)
            .add("numberOfNumbers", p.numbers.length).add("betCost", p.cost).add("matrix1", base64(p.numbers))
            .add("matrix2", p.against.length > 0 ? base64(p.against) : null));
      } else if (shape == DIGITS) {
        e.add(new El("pick5ResponsePanelData").add("selection", p.selection).add("betType", p.betType).add("betType5D", p.betType5D)
            .add("betTypeF2", p.betTypeF2).add("betTypeF3", p.betTypeF3).add("betTypeF4", p.betTypeF4)
            .add("luckyPickFlag", p.luckyPick).add("betStatus", 1).add("betCost", p.cost));
      } else if (shape == KENO) {
        e.add(new El("kenoResponsePanelData").add("spotPlayed", p.spot).add("luckyPickFlag", p.luckyPick)
            .add("betMultiplier", p.multiplier).add("betMultiplierSideBet", 0).add("numberOfMarks", p.numbers.length)
            .add("matrix1", base64(p.numbers)).add("betCost", p.cost));
      } else {
        int[] numbers = g.kind == SINGLE ? new int[] {p.selection} : p.numbers;
        e.add(new El("lottoResponsePanelData").add("betTypeSideBet1", p.sideBet1).add("betTypeSideBet2", p.sideBet2)
            .add("betTypeSideBet3", p.sideBet3).add("betTypeSideBet4", p.sideBet4).add("luckyPickFlag", p.luckyPick)
            .add("betMultiplier", p.multiplier).add("betMultiplierSideBet", p.multiplierSideBet)
            .add("numberOfNumbersMarked", numbers.length).add("betType", p.betType).add("matrix1", base64(numbers))
            .add("matrix2", p.against.length > 0 ? base64(p.against) : null));
      }
    }
  }

  private Reply mohasambath(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    Game g = games.get(6);
    int first = firstDraw(h, g, 0, num(b, "drawOffset", 0));
    int count = num(b, "numberOfTickets", 0);
    if (count < 1) {
      throw new Fault("INVALID NUMBER OF TICKETS");
    }
    if (r.limitRemaining < (long) count * g.unitCost) {
      throw new Fault("INSUFFICIENT CREDIT LIMIT");
    }
    Reply reply = new Reply("routeMohasambathGameResponse", 29);
    El e = reply.body;
    e.add("startDrawDate", DATE_TIME.format(drawTime(g, first))).add("startDrawNumber", first).add("startDrawCloseTime", closeTime(g, first))
        .add("endDrawDate", DATE_TIME.format(drawTime(g, first))).add("endDrawNumber", first).add("endDrawCloseTime", closeTime(g, first))
        .add("totalTicketCost", (long) count * g.unitCost).add("salesTaxCost", 0).add("freePlayCount", 0).add("freePlayOnlineGame", 0)
        .add("voucherFlag", 0).add("voucherId", 0).add("numberOfTickets", count);
    for (int i = 0; i < count; i++) {
      Panel p = new Panel();
      p.multiplier = 1;
      p.selection = 1 + random.nextInt(g.pool);
      p.cost = g.unitCost;
      Ticket t = newTicket(r, g, Collections.singletonList(p), first, 1);
      sold(r, g, t);
      e.add(new El("mohasambathResponseTicketData").add("ticketSerialNumber", t.serial).add("selection", p.selection).add("ticketCost", t.cost));
    }
    return reply;
  }

  private Reply replay(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    Ticket t = ticket(text(b, "tsn"));
    if (CANCELLED.equals(t.status)) {
      throw new Fault("TICKET ALREADY CANCELLED");
    }
    Game g = games.get(t.gameId);
    Reply reply = new Reply("routeReplayResponse", 36);
    reply.body.add("gameId", t.gameId);
    El sale = new El(g.kind == DIGITS ? "WSPick5GameResponse" : "WSLottoGameResponse");
    sale.add("currentTime", DATE_TIME.format(LocalDateTime.now())).add("responseCode", 36);
    saleBody(sale, g, t, r, g.kind == DIGITS ? DIGITS : LOTTO);
    reply.body.add(sale);
    return reply;
  }

  // ------------------------------------------------------------------ cancels

  private Reply cancel(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    Ticket t = ticket(text(b, "ticketSerialNumber"));
    cancel(r, t);
    Reply reply = new Reply("routeCancelResponse", 4);
    reply.body.add("gameId", t.gameId).add("ticketSerialNumber", t.serial).add("cancelAmount", t.cost).add("limitRemaining", r.limitRemaining);
    return reply;
  }

  private void cancel(Retailer r, Ticket t) throws Fault {
    if (CANCELLED.equals(t.status)) {
      throw new Fault("TICKET ALREADY CANCELLED");
    }
    if (PAID.equals(t.status)) {
      throw new Fault("TICKET ALREADY PAID");
    }
    if (t.retailerId != r.id) {
      throw new Fault("TICKET NOT SOLD BY THIS RETAILER");
    }
    Game g = games.get(t.gameId);
    if (!drawTime(g, t.drawIds.get(0)).isAfter(LocalDateTime.now()) || results(g, t.drawIds.get(0)) != null) {
      throw new Fault("TICKET CANNOT BE CANCELLED, DRAW CLOSED");
    }
    t.status = CANCELLED;
    r.limitRemaining += t.cost;
    record(r, "CANCEL", t.gameId, t.cost, t.cost, 0, "CANCEL " + g.name + "\nTSN: " + t.serial + "\nREFUND: " + money(t.cost));
  }

  private Reply cancelRange(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    long from = Long.parseLong(text(b, "startSerialNumber"));
    long to = Long.parseLong(text(b, "endSerialNumber"));
    int cancelled = 0;
    for (Ticket t : new ArrayList<Ticket>(tickets.values())) {
      long serial = Long.parseLong(t.serial);
      if (serial >= from && serial <= to && t.retailerId == r.id && SOLD.equals(t.status)) {
        try {
          cancel(r, t);
          cancelled++;
        } catch (Fault ignored) {
          // a ticket whose draw has closed stays sold
        }
      }
    }
    Reply reply = new Reply("routeCancelRangeResponse", 51);
    reply.body.add("status", cancelled > 0 ? 1 : 0);
    return reply;
  }

  // ------------------------------------------------------------------ wins and payouts

  private Ticket ticket(String serial) throws Fault {
    Ticket t = serial == null ? null : tickets.get(serial.replaceAll("[^0-9]", ""));
    if (t == null) {
      throw new Fault("INVALID TICKET SERIAL NUMBER");
    }
    return t;
  }

  /** The win of a ticket that can be paid, or a fault saying why it can't. */
  private long win(Ticket t) throws Fault {
    if (CANCELLED.equals(t.status)) {
      throw new Fault("TICKET ALREADY CANCELLED");
    }
    if (PAID.equals(t.status)) {
      throw new Fault("TICKET ALREADY PAID");
    }
    Game g = games.get(t.gameId);
    long won = 0;
    boolean pending = false;
    for (int id : t.drawIds) {
      int[] numbers = results(g, id);
      if (numbers == null) {
        pending = true;
      } else {
        won += drawWin(g, t, numbers);
      }
    }
    if (won == 0) {
      throw new Fault(pending ? "DRAW RESULTS NOT YET AVAILABLE" : "TICKET HAS NOT WON");
    }
    return won;
  }

  private static long drawWin(Game g, Ticket t, int[] drawn) {
    long won = 0;
    for (Panel p : t.panels) {
      long stake = (long) p.multiplier * g.unitCost;
      switch (g.kind) {
        case N590: {
          int hits = hits(p.numbers, drawn);
          long lines;
          int odds = DIRECT_ODDS[2];
          if (p.betType == 1) {
            lines = hits == p.numbers.length ? 1 : 0;
            odds = DIRECT_ODDS[p.numbers.length];
          } else if (p.betType >= 2 && p.betType <= 5) {
            lines = choose(hits, p.betType);
            odds = DIRECT_ODDS[p.betType];
          } else if (p.betType == 6) {
            lines = (long) hits * hits(p.against, drawn);
          } else {
            lines = hits == 1 ? drawn.length - 1 : 0;
          }
          won += lines * odds * stake;
          break;
        }
        case KENO: {
          int[] pays = KENO_PAYS[p.spot];
          int hits = hits(p.numbers, drawn);
          won += hits < pays.length ? pays[hits] * stake : 0;
          break;
        }
        case LOTTO:
          won += hits(p.numbers, drawn) == p.numbers.length ? DIRECT_ODDS[Math.min(p.numbers.length, 5)] * stake : 0;
          break;
        case DIGITS: {
          String chosen = String.format("%05d", p.selection);
          StringBuilder result = new StringBuilder();
          for (int d : drawn) {
            result.append(d);
          }
          if (chosen.equals(result.toString())) {
            won += 10000 * stake;
          } else if (p.betTypeF4 != 0 && chosen.regionMatches(0, result.toString(), 0, 4)) {
            won += 1000 * stake;
          } else if (p.betTypeF3 != 0 && chosen.regionMatches(0, result.toString(), 0, 3)) {
            won += 100 * stake;
          } else if (p.betTypeF2 != 0 && chosen.regionMatches(0, result.toString(), 0, 2)) {
            won += 10 * stake;
          }
          break;
        }
        default:
          won += p.selection == drawn[0] ? SINGLE_ODDS * stake : 0;
      }
    }
    return won;
  }

  private static int hits(int[] numbers, int[] drawn) {
    int hits = 0;
    for (int n : numbers) {
      for (int d : drawn) {
        if (n == d) {
          hits++;
          break;
        }
      }
    }
    return hits;
  }

  private Reply winCheck(Map<String, String> h, Element b) throws Fault {
    retailer(h);
    Ticket t = ticket(text(b, "ticketSerialNumber"));
    long won = win(t);
    Reply reply = new Reply("routeWinCheckResponse", 7);
    reply.body.add("winMethod", won >= HIGH_PRIZE ? 2 : 1).add("gameId", t.gameId).add("ticketSerialNumber", t.serial).add("freePlayCount", 0).add("winAmount", won);
    return reply;
  }

  private Reply pay(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    Ticket t = ticket(text(b, "ticketSerialNumber"));
    return paid(r, t, num(b, "payMethod", 1), "routePayResponse", 5);
  }

  private Reply paid(Retailer r, Ticket t, int payMethod, String element, int messageId) throws Fault {
    long won = win(t);
    long tax = won * WIN_TAX_PERCENT / 100;
    t.status = PAID;
    t.winAmount = won;
    t.taxAmount = tax;
    r.limitRemaining += won - tax;
    Game g = games.get(t.gameId);
    record(r, "PAY", t.gameId, won, won - tax, tax,
        "PAYOUT " + g.name + "\nTSN: " + t.serial + "\nWIN: " + money(won) + "\nTAX: " + money(tax) + "\nPAID: " + money(won - tax));
    Reply reply = new Reply(element, messageId);
    reply.body.add("payMethod", payMethod).add("gameId", t.gameId).add("ticketSerialNumber", t.serial).add("freePlayCount", 0)
        .add("payAmount", won).add("limitRemaining", r.limitRemaining).add("sellingDealerId", String.valueOf(t.retailerId))
        .add("winTaxAmount", tax);
    return reply;
  }

  private Reply validateMobileWinner(Map<String, String> h, Element b) throws Fault {
    retailer(h);
    Ticket t = ticket(text(b, "ticketSerialNumber"));
    win(t);
    t.verificationCode = 100000 + random.nextInt(900000);
    Reply reply = new Reply("routeValidateMobileWinnerResponse", 47);
    reply.body.add("ticketSerialNumber", t.serial).add("statusMessage", "VERIFICATION CODE SENT TO THE WINNER");
    return reply;
  }

  private Reply confirmMobileWinner(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    Ticket t = ticket(text(b, "ticketSerialNumber"));
    if (t.verificationCode == null || t.verificationCode != num(b, "verificationCode", -1)) {
      throw new Fault("INVALID VERIFICATION CODE");
    }
    return paid(r, t, 2, "routeConfirmMobileWinnerResponse", 48);
  }

  private Reply ticketValidation(Map<String, String> h, Element b) throws Fault {
    retailer(h);
    Ticket t = ticket(text(b, "ticketSerialNumber"));
    long won = win(t);
    Reply reply = new Reply("routeTicketValidationResponse", 73);
    reply.body.add("gameId", t.gameId).add("ticketSerialNumber", t.serial)
        .add("validationCode", String.format("%08d", random.nextInt(100000000))).add("prizeAmount", won);
    return reply;
  }

  // ------------------------------------------------------------------ reports and recall

  private void record(Retailer r, String type, int gameId, long amount, long effect, long tax, String text) {
    Txn x = new Txn();
    x.time = LocalDateTime.now();
    x.retailerId = r.id;
    x.type = type;
    x.gameId = gameId;
    x.amount = amount;
    x.effect = effect;
    x.tax = tax;
    x.text = text + "\nTIME: " + DATE_TIME.format(x.time);
    txns.add(x);
  }

  /** Sums by type of the retailer's transactions in [from, to): type to amount, plus "EFFECT", "TAX" and "BEFORE". */
  private Map<String, Long> sums(Retailer r, LocalDateTime from, LocalDateTime to, int gameId) {
    Map<String, Long> sums = new HashMap<String, Long>();
    for (Txn x : txns) {
      if (x.retailerId != r.id || (gameId != 0 && x.gameId != gameId)) {
        continue;
      }
      if (x.time.isBefore(from)) {
        add(sums, "BEFORE", x.effect);
      } else if (x.time.isBefore(to)) {
        add(sums, x.type, x.amount);
        add(sums, "EFFECT", x.effect);
        add(sums, "TAX", x.tax);
      }
    }
    return sums;
  }

  private static void add(Map<String, Long> sums, String key, long value) {
    Long old = sums.get(key);
    sums.put(key, (old == null ? 0 : old) + value);
  }

  private static long get(Map<String, Long> sums, String key) {
    Long value = sums.get(key);
    return value == null ? 0 : value;
  }

  private static long commission(Retailer r, Map<String, Long> s) {
    return (get(s, "SALE") - get(s, "CANCEL")) * r.commissionPercent / 100;
  }

  private Reply balanceReport(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    LocalDate from = date(text(b, "startDate"));
    LocalDate to = date(text(b, "endDate"));
    Map<String, Long> s = sums(r, from.atStartOfDay(), to.plusDays(1).atStartOfDay(), 0);
    // Balances are the part of the credit limit in use (the app shows creditLimit - endBalance as
    // the credit remaining); transactions' effects are on the credit left, so they count negated.
    long start = -get(s, "BEFORE");
    Reply reply = new Reply("routeDealerBalanceReportResponse", 54);
    reply.body.add("startDate", DATE_TIME.format(from.atStartOfDay())).add("endDate", DATE_TIME.format(to.atTime(23, 59, 59)))
        .add("startBalance", money(start)).add("sellAmount", money(get(s, "SALE"))).add("sellCommission", money(commission(r, s)))
        .add("cancelAmount", money(get(s, "CANCEL"))).add("payAmount", money(get(s, "PAY"))).add("payCommission", money(0))
        // topupAmount is what the retailer remits, which the stand-in takes none of; customer
        // top-ups, data plans and airtime are mtopupAmount.
        .add("topupAmount", money(0)).add("mtopupAmount", money(get(s, "TOPUP") + get(s, "FLOW"))).add("mtopupCommAmount", money(0))
        .add("taxAmount", money(get(s, "TAX"))).add("endBalance", money(start - get(s, "EFFECT"))).add("creditLimit", money(r.creditLimit))
        .add("transferinAmount", money(get(s, "TRANSFER IN"))).add("transferoutAmount", money(get(s, "TRANSFER OUT")));
    return reply;
  }

  private Reply salesReport(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    LocalDate from = date(text(b, "startDate"));
    LocalDate to = date(text(b, "endDate"));
    Reply reply = new Reply("routeDealerSalesReportResponse", 61);
    El e = reply.body;
    e.add("startDate", DATE_TIME.format(from.atStartOfDay())).add("endDate", DATE_TIME.format(to.atTime(23, 59, 59)));
    List<El> rows = new ArrayList<El>();
    long sales = 0, cancels = 0, pays = 0, commissions = 0;
    for (Game g : games.values()) {
      Map<String, Long> s = sums(r, from.atStartOfDay(), to.plusDays(1).atStartOfDay(), g.id);
      if (get(s, "SALE") == 0 && get(s, "PAY") == 0) {
        continue;
      }
      long commission = commission(r, s);
      rows.add(new El("salesData").add("gameName", g.name).add("sales", money(get(s, "SALE"))).add("cancels", money(get(s, "CANCEL")))
          .add("pay", money(get(s, "PAY"))).add("commission", money(commission))
          .add("net", money(get(s, "SALE") - get(s, "CANCEL") - get(s, "PAY") - commission)));
      sales += get(s, "SALE");
      cancels += get(s, "CANCEL");
      pays += get(s, "PAY");
      commissions += commission;
    }
    e.add("noOfGames", rows.size());
    for (El row : rows) {
      e.add(row);
    }
    e.add("totalSales", money(sales)).add("totalCancels", money(cancels)).add("totalPay", money(pays))
        .add("totalCommission", money(commissions)).add("totalNet", money(sales - cancels - pays - commissions));
    return reply;
  }

  private Reply currentDay(Map<String, String> h) throws Fault {
    Retailer r = retailer(h);
    LocalDate today = LocalDate.now();
    Map<String, Long> s = sums(r, today.atStartOfDay(), today.plusDays(1).atStartOfDay(), 0);
    long commission = commission(r, s);
    long mtopup = get(s, "TOPUP") + get(s, "FLOW");
    Reply reply = new Reply("routeTerminalCurrentDayResponse", 44);
    reply.body.add("sellAmount", money(get(s, "SALE"))).add("sellCommission", money(commission))
        .add("cancelAmount", money(get(s, "CANCEL"))).add("payAmount", money(get(s, "PAY"))).add("mtopupAmount", money(mtopup))
        .add("netAmount", money(get(s, "SALE") - get(s, "CANCEL") - get(s, "PAY") - commission + mtopup));
    return reply;
  }

  private Reply recall(Map<String, String> h) throws Fault {
    Retailer r = retailer(h);
    for (int i = txns.size() - 1; i >= 0; i--) {
      if (txns.get(i).retailerId == r.id) {
        Reply reply = new Reply("routeRecallTransactionResponse", 3);
        reply.body.add("recallResponseData", txns.get(i).text);
        return reply;
      }
    }
    throw new Fault("NO TRANSACTION TO RECALL");
  }

  // ------------------------------------------------------------------ flow plans, top-ups, credit

  private Reply flowPlans(Element b) throws Fault {
    String account = text(b, "accountNumber");
    if (account == null || account.isEmpty()) {
      throw new Fault("INVALID MOBILE NUMBER");
    }
    Reply reply = new Reply("routeGetPlansResponse", 24);
    reply.header = false;
    Long loan = loans.get(account);
    reply.body.add("loanBalance", money(loan == null ? 0 : loan)).add("noOfPlans", plans.size());
    for (Plan p : plans) {
      reply.body.add(new El("plans").add("planName", p.name).add("planId", p.id).add("planCharge", money(p.charge))
          .add("taxAmount", money(p.tax)).add("transferAmount", money(p.transfer)).add("validDaysNum", p.validDays));
    }
    return reply;
  }

  private Reply purchasePlan(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    String account = text(b, "accountNumber");
    int productId = num(b, "productId", 0);
    int planId = num(b, "planId", 0);
    long charge = hundredths(text(b, "planCharge"));
    long tax = hundredths(text(b, "taxAmount"));
    long loan = hundredths(text(b, "loanAmount"));
    long total = hundredths(text(b, "totalAmount"));
    if (planId != 0) {
      Plan plan = null;
      for (Plan p : plans) {
        if (p.id == planId) {
          plan = p;
        }
      }
      if (plan == null) {
        throw new Fault("INVALID PLAN");
      }
    }
    if (account == null || account.isEmpty() || total <= 0) {
      throw new Fault("INVALID PURCHASE");
    }
    if (r.limitRemaining < total) {
      throw new Fault("INSUFFICIENT CREDIT LIMIT");
    }
    r.limitRemaining -= total;
    Long owed = loans.get(account);
    if (owed != null) {
      loans.put(account, Math.max(0, owed - loan));
    }
    String reference = reference("FL");
    record(r, "FLOW", 0, total, -total, 0, "FLOW PURCHASE\nMOBILE: " + account + "\nPLAN: " + planId + "\nAMOUNT: " + money(total) + "\nREF: " + reference);
    Reply reply = new Reply("routePurchasePlanResponse", 26);
    reply.body.add("accountNumber", account).add("productId", productId).add("planId", planId).add("planCharge", money(charge))
        .add("taxAmount", money(tax)).add("loanAmount", money(loan)).add("transferAmount", money(total - loan - tax))
        .add("referenceNumber", reference);
    return reply;
  }

  private Reply retailerTopup(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    String mobile = text(b, "mobileNo");
    String telco = text(b, "telcoId");
    String amountText = text(b, "amount");
    long amount = hundredths(amountText);
    Reply reply = new Reply("routeRetailerTopupResponse", 62);
    reply.body.add("mobileNo", mobile).add("amount", amountText).add("telcoId", telco);
    if (mobile == null || mobile.isEmpty() || amount <= 0) {
      reply.body.add("status", "0").add("statusMessage", "INVALID MOBILE NUMBER OR AMOUNT");
    } else if (r.limitRemaining < amount) {
      reply.body.add("status", "0").add("statusMessage", "INSUFFICIENT CREDIT LIMIT");
    } else {
      r.limitRemaining -= amount;
      String reference = reference("TP");
      record(r, "TOPUP", 0, amount, -amount, 0, "TOPUP\nMOBILE: " + mobile + "\nTELCO: " + telco + "\nAMOUNT: " + money(amount) + "\nREF: " + reference);
      reply.body.add("status", "1").add("statusMessage", "TOPUP SUCCESSFUL").add("referenceNum", reference);
    }
    return reply;
  }

  private Reply orderTicket(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    int quantity = num(b, "orderQuantity", 0);
    int drawId = num(b, "drawId", 0);
    Game g = games.get(1);
    long cost = (long) quantity * g.unitCost;
    if (quantity < 1) {
      throw new Fault("INVALID ORDER QUANTITY");
    }
    if (r.limitRemaining < cost) {
      throw new Fault("INSUFFICIENT CREDIT LIMIT");
    }
    r.limitRemaining -= cost;
    record(r, "ORDER", g.id, cost, -cost, 0, "TICKET ORDER\nDRAW: " + drawId + "\nQUANTITY: " + quantity + "\nAMOUNT: " + money(cost));
    Reply reply = new Reply("routeOrderTicketResponse", 53);
    reply.body.add("endBalance", money(r.limitRemaining));
    return reply;
  }

  private Reply creditTransfer(Map<String, String> h, Element b) throws Fault {
    Retailer r = retailer(h);
    Retailer to = retailers.get(toInt(text(b, "transferToDealerId")));
    String amountText = text(b, "creditAmount");
    long amount = hundredths(amountText);
    if (to == null || to == r) {
      throw new Fault("INVALID DEALER ID");
    }
    if (amount <= 0) {
      throw new Fault("INVALID AMOUNT");
    }
    if (r.limitRemaining < amount) {
      throw new Fault("INSUFFICIENT CREDIT LIMIT");
    }
    r.limitRemaining -= amount;
    to.limitRemaining += amount;
    record(r, "TRANSFER OUT", 0, amount, -amount, 0, "CREDIT TRANSFER\nTO: " + to.id + "\nAMOUNT: " + money(amount));
    record(to, "TRANSFER IN", 0, amount, amount, 0, "CREDIT TRANSFER\nFROM: " + r.id + "\nAMOUNT: " + money(amount));
    Reply reply = new Reply("routeCreditTransferResponse", 52);
    reply.body.add("creditAmount", amountText).add("endBalance", money(r.limitRemaining));
    return reply;
  }

  private String reference(String prefix) {
    return prefix + LocalDate.now().format(SHORT_DATE) + String.format("%06d", ++referenceSeq);
  }

  // ------------------------------------------------------------------ XML and values

  private static String name(Node n) {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }

  /** Element children, all or those with the given local name, in document order. */
  private static List<Element> children(Element parent, String localName) {
    List<Element> out = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && (localName == null || localName.equals(name(n)))) {
        out.add((Element) n);
      }
    }
    return out;
  }

  private static Element child(Element parent, String localName) {
    List<Element> found = children(parent, localName);
    return found.isEmpty() ? null : found.get(0);
  }

  /** The text of an element, null when it is nil. */
  private static String value(Element e) {
    if ("true".equals(e.getAttributeNS(XSI, "nil")) || "true".equals(e.getAttributeNS(XSI, "null"))) {
      return null;
    }
    return e.getTextContent().trim();
  }

  private static String text(Element parent, String localName) {
    Element e = child(parent, localName);
    return e == null ? null : value(e);
  }

  private static int num(Element parent, String localName, int fallback) {
    String s = text(parent, localName);
    return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
  }

  private static Integer toInt(String s) {
    try {
      return s == null ? null : Integer.valueOf(s.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static int[] numbers(Element parent, String localName) {
    String s = text(parent, localName);
    if (s == null || s.isEmpty()) {
      return new int[0];
    }
    byte[] bytes = Base64.getMimeDecoder().decode(s);
    int[] out = new int[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      out[i] = bytes[i] & 0xff;
    }
    return out;
  }

  private static String base64(int[] numbers) {
    byte[] bytes = new byte[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      bytes[i] = (byte) numbers[i];
    }
    return Base64.getEncoder().encodeToString(bytes);
  }

  /** The date of a date-time sent as yyyy-MM-dd..., today when absent. */
  private static LocalDate date(String s) {
    return s == null || s.length() < 10 ? LocalDate.now() : LocalDate.parse(s.substring(0, 10));
  }

  private static String money(long hundredths) {
    return BigDecimal.valueOf(hundredths, 2).toPlainString();
  }

  private static long hundredths(String amount) {
    return amount == null || amount.isEmpty() ? 0 : new BigDecimal(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
  }

  private static void escape(StringBuilder sb, String s) {
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        default: sb.append(c);
      }
    }
  }
}
