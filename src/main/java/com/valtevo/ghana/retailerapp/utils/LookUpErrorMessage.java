/*
 * Translates Spanish error texts into English by exact lookup in a table that is filled once when
 * the class loads. The static block fills the map before any call to findErrorMsgSpanish can run,
 * so callers need no setup step. When no key matches, the lookup falls back to the original text.
 */
package com.valtevo.ghana.retailerapp.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The lookup is static, so no instance is needed to translate a message.
 */
public class LookUpErrorMessage {

    /**
     * Keys match only when they are exactly equal, including case, spacing and accents, because
     * HashMap compares whole strings with equals. A trailing space or a lowercase letter gives no
     * match.
     */
    public static final Map<String, String> myErorMapText = new HashMap<String, String>();

    static {
        // Each put adds one Spanish key with its English text, and a repeated key replaces the
        // earlier value.
        myErorMapText.put("ACCESO NO PERMITIDO", "ACCESS NOT PERMITTED");
        myErorMapText.put("ERROR DE VERIFICACION", "CHECKSUM ERROR");
        myErorMapText.put("TERMINAL BLOQUEADA", "TERMINAL BLOCKED");
        myErorMapText.put("TERMINAL NO AUTENTICADA", "TERMINAL NOT SIGNED ON");
        myErorMapText.put("TERMINAL NO DEFINIDA", "TERMINAL NOT DEFINED");
        myErorMapText.put("VENTA DESHABILITADA", "SELLING DISABLED");
        myErorMapText.put("MINORISTA NO DEFINIDO", "NO SUCH RETAILER DEFINED");
        myErorMapText.put("HA EXCEDIDO EL LIMITE DE CREDITO", "CREDIT LIMIT EXCEEDED");
        myErorMapText.put("ERROR DE RETRANSMISION", "RETRANSMISSION ERROR");
        myErorMapText.put("MENSAJE DE ERROR EN SECUENCIA DE NUMERO", "MESSAGE SEQUENCE NUMBER ERROR");
        myErorMapText.put("PROPIETARIO DE CANAL INVALIDO", "INVALID CHANNEL OWNER");
        // This key has two spaces before ESE, so the same words with one space do not match. It
        // and the key "NO EXISTE DICHO JUEGO" both give NO SUCH GAME.
        myErorMapText.put("NO EXISTE  ESE JUEGO", "NO SUCH GAME");
        myErorMapText.put("OPERADOR YA AUTENTICADO", "OPERATOR ALREADY LOGGED ON");
        myErorMapText.put("SERIE INVALIDA", "INVALID SERIES");
        myErorMapText.put("PAQUETE DE GRUPO DE TICKETS NO VALIDO", "INVALID TICKET GROUP PACK");
        myErorMapText.put("PAQUETE DE GRUPO MULTIPLE NO VALIDO", "INVALID TICKET GROUP MULTIPLE");
        myErorMapText.put("RANGO DE NUMERO DE TICKET NO VALIDO", "INVALID TICKET NUMBER RANGE");
        myErorMapText.put("GRUPO DE TICKET NO ENCONTRADO", "TICKET GROUP NOT FOUND");
        myErorMapText.put("GRUPO DE TICKET YA RECIBIDO", "TICKET GROUP ALREADY RECEIVED");
        // This repeats a key put above with the same value, so it leaves the map unchanged, as
        // does the repeat on the next line.
        myErorMapText.put("PAQUETE DE GRUPO DE TICKETS NO VALIDO", "INVALID TICKET GROUP PACK");
        myErorMapText.put("GRUPO DE TICKET YA RECIBIDO", "TICKET GROUP ALREADY RECEIVED");
        myErorMapText.put("ENTREGA INCORRECTA DEL DISTRIBUIDOR", "INCORRECT RETAILER DELIVERY");
        myErorMapText.put("CANTIDAD DE ORDEN NO VALIDA", "INVALID ORDER QUANTITY");
        myErorMapText.put("FUNCION DE PAGO DESHABILITADA", "PAY FUNCTION DISABLED");
        myErorMapText.put("TICKET YA PAGADO", "PREVIOUSLY PAID TICKET");
        myErorMapText.put("NO ES UN TICKET PREMIADO", "NOT A WINNING TICKET");
        myErorMapText.put("TICKET NO ACTIVADO", "TICKET NOT ACTIVATED");
        myErorMapText.put("NO EXISTE DICHO JUEGO", "NO SUCH GAME");
        myErorMapText.put("FUNCION DE CANCELACION DESHABILITADA", "CANCEL FUNCTION DISABLED");
        myErorMapText.put("NO EXISTE DICHO TICKET", "NO SUCH TICKET");
        myErorMapText.put("TICKET YA INACTIVO", "TICKET ALREADY INACTIVE");
        myErorMapText.put("NO VALIDO. DISTRIBUIDOR INVALIDO", "VOID FROM INVALID RETAILER");
        myErorMapText.put("ACTIVACION NO AUTORIZADA", "ACTIVATION NOT AUTHORIZED");
        myErorMapText.put("TICKET YA ACTIVADO", "TICKET ALREADY ACTIVATED");
        myErorMapText.put("ESCANEAR EL CODIGO DE BARRAS EN EL OTRO LADO", "SCAN BARCODE ON OTHER SIDE");
        myErorMapText.put("TICKET PREVIAMENTE RECLAMADO", "PREVIOUSLY CLAIMED TICKET");
        myErorMapText.put("PAQUETE NO ESTA DESIGNADO AL AGENTE", "PACKAGE IS NOT DESIGNATED TO THE AGENT");
        myErorMapText.put("ESTADO DE PAQUETE NO ENCONTRADO", "STATUS OF PACKAGE NOT FOUND");
        myErorMapText.put("PUNTO DE VENTA NO ESTA DESIGNADO AL AGENTE", "POINT OF SALE IS NOT DESIGNATED TO THE AGENT");
        myErorMapText.put("CANTIDAD DE REMESA INVALIDO", "AMOUNT OF INVALID REMITTANCE");
        // This key mixes capital letters with a lowercase á and ó, so an input that spells ESTÁN
        // or POSESIÓN in capitals will not match it.
        myErorMapText.put("TICKETS QUE NO ESTáN EN TU POSESIóN","TICKETS THAT ARE NOT IN YOUR POSSESSION");
        myErorMapText.put("TICKETS PREVIAMENTE ACTIVADOS", "PREVIOUSLY ACTIVATED TICKETS");
    }


    private Context context;

    /**
     * Returns the English text on an exact match and the input itself otherwise. For example,
     * TICKET YA PAGADO gives PREVIOUSLY PAID TICKET, while ticket ya pagado comes back unchanged.
     */
    public static String findErrorMsgSpanish(String spanishMessage) {

        // HashMap accepts a null key, so a null input finds nothing here and the method returns
        // null.
        String englishMessage = myErorMapText.get(spanishMessage);
        // A null result means no key matched, since no value stored above is null.
        if (englishMessage != null)
            return englishMessage;
        else
            return spanishMessage;
    }


}
