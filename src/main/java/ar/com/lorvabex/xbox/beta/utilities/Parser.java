package ar.com.lorvabex.xbox.beta.utilities;

import ar.com.lorvabex.xbox.beta.helper.LogInternal;

/**
 * Clase de Soporte para obtener valores de fracciones del texto html.
 *
 */
public class Parser {

    /**
     * Shared cursor for the Get* block walkers. Each call cuts one block from the front and stores
     * the rest here, and null means the walk is finished. All walkers share this field, so only
     * one walk can run at a time, and setHTML must come before the first call.
     */
    private static String sHTML;

    public static void setHTML(String html) {
        sHTML = html;
    }

    public static String getHTML() {
        return sHTML;
    }

    /**
     * Obtiene el valor token de Verificacion de Sesion
     */
    public static String getToken(String html) {
        // The token is the first double-quoted text after the value= that follows the field name.
        // Any failure, including a null page, prints the stack trace and returns null.
        String result = null;
        try {

            int pos = html.indexOf("__RequestVerificationToken");
            pos = html.indexOf("value=", pos);
            int iPos = html.indexOf("\"", pos) + 1;
            pos = html.indexOf("\"", iPos);
            result = html.substring(iPos, pos);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static String getLoginURL(String html, String defaultValue) {
        // The URL runs from its start to just before the next double quote. If it is absent, pos
        // is -1 and substring throws, so defaultValue comes back.
        String result = defaultValue;
        try {

            int pos = html.indexOf("https://login.live.com/login.srf");
            int iPos = html.indexOf("\"", pos);
            result = html.substring(pos, iPos - 1);

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    public static String getPostURL(String sHTML, String defaultValue) {
        // Like getLoginURL, but the URL ends before the next single quote.
        String result = defaultValue;
        try {

            int pos = sHTML.indexOf("https://login.live.com/ppsecure/post.srf?wa=wsignin1.0");
            int iPos = sHTML.indexOf("'", pos);
            result = sHTML.substring(pos, iPos - 1);

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    public static String getPostXBOXGlassURL(String sHTML, String defaultValue) {
        // Matches any post.srf URL, not only the wsignin1.0 one that getPostURL looks for.
        String result = defaultValue;
        try {

            int pos = sHTML.indexOf("https://login.live.com/ppsecure/post.srf");
            int iPos = sHTML.indexOf("'", pos);
            result = sHTML.substring(pos, iPos - 1);

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    public static String getAccessToken(String sHTML) {
        // Takes the value from access_token= up to the next '&', with the prefix removed:
        // "#access_token=abc&expires_in=3600" gives "abc". With no '&' after it, the value runs to the
        // end.
        String result = null;
        try {

            int pos = sHTML.indexOf("access_token=");
            int iPos = sHTML.indexOf("&", pos);
            if (iPos < 0) iPos = sHTML.length();
            result = sHTML.substring(pos, iPos).replace("access_token=", "");

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    public static String getRefreshToken(String sHTML) {
        // Same as getAccessToken, for refresh_token=.
        String result = null;
        try {

            int pos = sHTML.indexOf("refresh_token=");
            int iPos = sHTML.indexOf("&", pos);
            if (iPos < 0) iPos = sHTML.length();
            result = sHTML.substring(pos, iPos).replace("refresh_token=", "");

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene el valor de una variable Javascript
     *
     * @param html Texto html a parsear
     * @param var  nombre de variable
     */
    public static String getJSvar(String html, String var) {
        // Takes the text from the first occurrence of var to just before the quote that follows
        // it, then removes var from that text.
        String result = null;

        try {

            int pos = html.indexOf(var);
            int iPos = html.indexOf("'", pos + var.length()) - 1;
            result = html.substring(pos, iPos).replace(var, "");

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde seobtienen varios Juegos con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetLastPlayedGame() {
        // Returns the next ActivitySlot block and moves sHTML past it. It returns null once no
        // slot is left, and also when sHTML is already null, because the exception is caught.
        String result = null;

        try {

            int pos = sHTML.indexOf("\"ActivitySlot\"");

            if (pos == -1)
                sHTML = null;
            else {

                // Moving one character on keeps the next search from matching the same marker. It
                // also drops the marker's opening quote, so a block starts with ActivitySlot"
                // rather than "ActivitySlot".
                pos = pos + 1;
                int pos2 = sHTML.indexOf("\"ActivitySlot\"", pos);

                if (pos2 == -1) {

                    // The last block runs up to the last ProfileViewContent marker, and the walk
                    // ends by clearing sHTML.
                    pos2 = sHTML.lastIndexOf("\"ProfileViewContent");
                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = null;

                } else {

                    // Cutting 30 characters past the next marker and then back at its last
                    // occurrence leaves the text from pos up to that next marker.
                    result = sHTML.substring(pos, pos2 + 30);
                    result = result.substring(0, result.lastIndexOf("\"ActivitySlot\""));
                    // The remainder keeps the 11 characters before the next marker. With pos2 =
                    // 500 it starts at index 489, and the next call finds that marker again.
                    sHTML = sHTML.substring(pos2 - 11);

                }

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
            result = null;
        }

        return result;
    }

    /**
     * Obtiene el Gamertag a partir de un texto HTML
     *
     * @return Texto HTML
     */
    public static String getGamerTag(String sHTML) {

        String gamerTag = null;

        try {
            // Returns the first double-quoted value after data-gamertag, or null if the attribute
            // is absent. Exceptions are swallowed without logging.
            int pos = sHTML.indexOf("data-gamertag");

            if (pos != -1) {

                pos = sHTML.indexOf("\"", pos) + 1;
                int pos2 = sHTML.indexOf("\"", pos + 1);
                gamerTag = sHTML.substring(pos, pos2).trim();

            }

        } catch (Exception ex) {
        }


        return gamerTag;

    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Juegos con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetGame() {
        // Same walk as GetLastPlayedGame over LineItem blocks, with the last block ending at the
        // last ShellFooterContent marker. Line breaks written as <br /> are removed from each
        // block.
        String result = null;
        try {

            int pos = sHTML.indexOf("\"LineItem\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("\"LineItem\"", pos);

                if (pos2 == -1) {

                    pos2 = sHTML.lastIndexOf("\"ShellFooterContent\"");
                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2 + 30);
                    result = result.substring(0, result.lastIndexOf("\"LineItem\""));
                    sHTML = sHTML.substring(pos2 - 11);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Juegos con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetAchievement() {
        // Same walk over SpaceItem blocks, ending at ShellFooterContent. Unlike GetGame, it keeps
        // <br /> tags.
        String result = null;
        try {

            int pos = sHTML.indexOf("\"SpaceItem\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("\"SpaceItem\"", pos);

                if (pos2 == -1) {

                    pos2 = sHTML.lastIndexOf("\"ShellFooterContent\"");
                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2 + 30);
                    result = result.substring(0, result.lastIndexOf("\"SpaceItem\""));
                    sHTML = sHTML.substring(pos2 - 11);

                }

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
            result = null;
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios amigos con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetFriendPending() {
        // Same walk over pending-request panels. The last block ends at the final '>' of the
        // remaining text.
        String result = null;
        try {


            int pos = sHTML.indexOf("\"fc-content-panel fc-request\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("\"fc-content-panel fc-request\"", pos);

                if (pos2 == -1) {

                    pos2 = sHTML.lastIndexOf(">");
                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2 + 30);
                    result = result.substring(0, result.lastIndexOf("\"fc-content-panel fc-request\""));
                    sHTML = sHTML.substring(pos2 - 11);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Amigos con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetFriend() {
        // Same walk over friend panels, with the last block ending at the final '>'.
        String result = null;
        try {

            int pos = sHTML.indexOf("\"fc-content-panel fc-friend\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("\"fc-content-panel fc-friend\"", pos);

                if (pos2 == -1) {

                    pos2 = sHTML.lastIndexOf(">");
                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2 + 30);
                    result = result.substring(0, result.lastIndexOf("\"fc-content-panel fc-friend\""));
                    sHTML = sHTML.substring(pos2 - 11);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Eventos con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetEventDay() {
        // Same walk over grid-4 blocks, with the last block ending at BodyFooter. The marker is 8
        // characters long, so 20 extra characters take it in before the cut back.
        String result = null;
        try {


            int pos = sHTML.indexOf("\"grid-4\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("\"grid-4\"", pos);

                if (pos2 == -1) {

                    pos2 = sHTML.lastIndexOf("\"BodyFooter\"");
                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2 + 20);
                    result = result.substring(0, result.lastIndexOf("\"grid-4\""));
                    sHTML = sHTML.substring(pos2 - 11);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Mensajes con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetMessageRead() {
        // Each message ends at a clear:both div instead of at the next marker. When no div
        // follows, the rest of the text is the last block.
        String result = null;
        try {
            int pos = sHTML.indexOf("\"message read mc-message\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("<div style=\"clear:both;\"></div>", pos);


                if (pos2 == -1) {

                    result = sHTML.substring(pos).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2).trim();
                    // The remainder starts 30 characters after the div begins, past this block's
                    // marker.
                    sHTML = sHTML.substring(pos2 + 30);

                }

                result = result.replace("<br />", "");

            }

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Mensajes con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetMessageUnread() {
        // Same as GetMessageRead for unread messages.
        String result = null;
        try {


            int pos = sHTML.indexOf("\"message unread mc-message\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("<div style=\"clear:both;\"></div>", pos);


                if (pos2 == -1) {

                    result = sHTML.substring(pos).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = sHTML.substring(pos2 + 30);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Mensajes con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetMessageRequest() {


        // Same as GetMessageRead for unread friend requests.
        String result = null;
        try {


            int pos = sHTML.indexOf("\"message unread mc-friend\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("<div style=\"clear:both;\"></div>", pos);


                if (pos2 == -1) {

                    result = sHTML.substring(pos).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = sHTML.substring(pos2 + 30);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;

    }

    /**
     * Obtiene u puede fracción de texto con una propiedad seleccionada.
     * Uso para recorrer textos donde se obtienen varios Mensajes con sus mismas propiedades.
     *
     * @return Texto HTML
     */
    public static String GetMessageRequestRead() {


        // Same as GetMessageRead for read friend requests.
        String result = null;
        try {


            int pos = sHTML.indexOf("\"message read mc-friend\"");

            if (pos == -1)
                sHTML = null;
            else {

                pos = pos + 1;
                int pos2 = sHTML.indexOf("<div style=\"clear:both;\"></div>", pos);


                if (pos2 == -1) {

                    result = sHTML.substring(pos).trim();
                    sHTML = null;

                } else {

                    result = sHTML.substring(pos, pos2).trim();
                    sHTML = sHTML.substring(pos2 + 30);

                }

                result = result.replace("<br />", "");

            }


        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;

    }

    /**
     * Obtiene el numero de mes a partir de un texto.
     * (JAN,FEB,MAR,APR) ...
     *
     * @return Numero de mes (0-11), o -1 si no se reconoce
     */
    public static int GetMonth(String month) {
        // Three-letter abbreviations are matched case-insensitively and numbered from 0, as
        // java.util.Calendar months are. Unknown text gives -1, and a null month throws.
        if (month.equalsIgnoreCase("JAN"))
            return 0;
        else if (month.equalsIgnoreCase("FEB"))
            return 1;
        else if (month.equalsIgnoreCase("MAR"))
            return 2;
        else if (month.equalsIgnoreCase("APR"))
            return 3;
        else if (month.equalsIgnoreCase("MAY"))
            return 4;
        else if (month.equalsIgnoreCase("JUN"))
            return 5;
        else if (month.equalsIgnoreCase("JUL"))
            return 6;
        else if (month.equalsIgnoreCase("AUG"))
            return 7;
        else if (month.equalsIgnoreCase("SEP") || month.equalsIgnoreCase("SET"))
            return 8;
        else if (month.equalsIgnoreCase("OCT"))
            return 9;
        else if (month.equalsIgnoreCase("NOV"))
            return 10;
        else if (month.equalsIgnoreCase("DEC"))
            return 11;
        else
            return -1;
    }

    /**
     * Obtiene el valor de un tag javascript en una ubicación .
     *
     * @return Texto HTML
     */
    public static String GetJScriptValue(String sHTML, String tag, String defaultValue) {
        // Cuts from tag to just after the brace of the next "});" and removes tag: "init({a:1});"
        // with tag "init(" gives "{a:1}".
        String result = defaultValue;
        try {

            int pos = sHTML.indexOf(tag);
            int iPos = sHTML.indexOf("});", pos) + 1;
            result = sHTML.substring(pos, iPos).trim();
            result = result.replace(tag, "");

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene el valor de un tag javascript en una ubicación .
     *
     * @return Texto HTML
     */
    public static String GetJScriptMessagesValue(String sHTML, String tag, String defaultValue) {
        // Same as GetJScriptValue, but the object ends at "} ;" with a space.
        String result = defaultValue;
        try {

            int pos = sHTML.indexOf(tag);
            int iPos = sHTML.indexOf("} ;", pos) + 1;
            result = sHTML.substring(pos, iPos).trim();
            result = result.replace(tag, "");

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }



    /**
     * Obtiene valor de una etiqueta en una ubicación a partir de texto, desde el inicio
     *
     * @return Texto HTML
     */
    public static String GetTagValue(String sHTML, String tag, String tag2, String tag3, String defaultValue) {

        // tag3, when given, is an anchor where the search for "<tag" starts. The closing '>' is
        // looked for from 10 characters into the tag. For example, <a href="x"> with tag "a" and
        // tag2 "href" gives x.
        String result = defaultValue;
        try {

            int pos = 0;

            if (tag3 != null)
                pos = sHTML.indexOf(tag3);

            pos = sHTML.indexOf("<" + tag, pos) + 1;
            int iPos = sHTML.indexOf(">", pos + 10);
            result = sHTML.substring(pos, iPos).trim();

            pos = result.indexOf(tag2 + "=");
            pos = result.indexOf("\"", pos) + 1;
            iPos = result.indexOf("\"", pos);

            result = result.substring(pos, iPos).trim();

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene valor de una etiqueta en una ubicación a partir de texto, desde el inicio
     *
     * @return Texto HTML
     */
    public static String GetValue(String sHTML, String tag, String defaultValue) {
        String result = defaultValue;
        try {

            // Finds the element carrying "tag" in quotes as an attribute value and returns its
            // text up to the next '<': <span class="n">Bob</span> with tag "n" gives Bob.
            int pos = sHTML.indexOf("\"" + tag + "\"");
            pos = sHTML.indexOf(">", pos) + 1;
            int iPos = sHTML.indexOf("<", pos);

            result = sHTML.substring(pos, iPos).trim();

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene un valor de cualquier tag en una fracción de texto
     *
     * @return Texto HTML
     */
    public static String GetTagContent(String sHTML, String tag, String tagId, String tagName, String defaultValue) {

        // Narrows the text to start at tagName, then at "tagId", each only when found. It then
        // returns the text of the first <tag element after that. These steps are outside the try,
        // so a null sHTML throws to the caller. This lookup also logs the value found.
        String result = defaultValue;
        String hElement = sHTML;
        int pos = 0;

        if (hElement.indexOf(tagName) != -1)
            pos = hElement.indexOf(tagName);

        hElement = hElement.substring(pos);

        if (tagId != null)
            if (hElement.indexOf("\"" + tagId + "\"") != -1) {
                pos = hElement.indexOf("\"" + tagId + "\"");
                hElement = hElement.substring(pos);
            }

        try {

            pos = hElement.indexOf("<" + tag);
            pos = hElement.indexOf(">", pos) + 1;
            int iPos = hElement.indexOf("<", pos);
            result = hElement.substring(pos, iPos).trim();
            LogInternal.log("Valor:" + result);

        } catch (Exception ex) {
            ex.printStackTrace();
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene un valor de cualquier tag en una fracción de texto
     *
     * @return Texto HTML
     */
    public static String GetProfileValue(String sHTML, String tagName, String defaultValue) {

        // Returns the text of the first <div at or after class="tagName".
        String result = defaultValue;
        String hElement = sHTML;

        // This lookup is outside the try, so a null sHTML throws to the caller instead of
        // returning defaultValue.
        int pos = hElement.indexOf("class=\"" + tagName + "\"");

        try {
            pos = hElement.indexOf("<div", pos);
            pos = hElement.indexOf(">", pos) + 1;
            int iPos = hElement.indexOf("<", pos);
            result = hElement.substring(pos, iPos).trim();

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene un valor de cualquier tag en una fracción de texto
     *
     * @return Texto HTML
     */
    public static String GetTagContent(String sHTML, String tagName, String tagId, String defaultValue) {

        // Like the five-argument GetTagContent, but only the "tagId" narrowing is applied.
        String result = defaultValue;
        String hElement = sHTML;

        if (tagId != null)
            if (hElement.indexOf("\"" + tagId + "\"") != -1) {
                int pos = hElement.indexOf("\"" + tagId + "\"");
                hElement = hElement.substring(pos);
            }


        try {
            int pos = hElement.indexOf("<" + tagName);
            pos = hElement.indexOf(">", pos) + 1;
            int iPos = hElement.indexOf("<", pos);
            result = hElement.substring(pos, iPos).trim();

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene la siguiente fracción de texto que se ecuentre entre dos comillas
     *
     * @return Texto HTML
     */
    public static String GetQuotedValue(String html, String find, String result) {

        // The result parameter doubles as the default. The value is the first single-quoted text
        // after find.
        try {
            int pos = html.indexOf(find);
            pos = html.indexOf("'", pos) + 1;
            int iPos = html.indexOf("'", pos);
            result = html.substring(pos, iPos).trim();
        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene un valor de una tag en una ubicación a partir de un nombre
     *
     * @return Texto HTML
     */

    public static String GetTagValueId(String html, String tagName, String atribute, String name, String result) {

        try {
            // Finds the tag holding name="name", cuts before the '>' that closes it, backs up to
            // the last "<tagName" before that, then reads atribute. For example, <input name="t"
            // value="v"> with tagName input and atribute value gives v.
            final int iPos = html.indexOf(">", html.indexOf("name=\"" + name + "\""));
            String hElement = html.substring(0, iPos);
            hElement = hElement.substring(hElement.lastIndexOf("<" + tagName)).trim();
            int pos = hElement.indexOf("\"", hElement.indexOf(atribute + "=")) + 1;
            result = hElement.substring(pos, hElement.indexOf("\"", pos)).trim();

        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Obtiene el src de una imagen en una fracción de texto
     *
     * @return Texto HTML
     */

    public static String GetImage(String html, String id, String default_src) {
        String result = default_src;

        try {
            // id, when given, anchors the search for the first <img after it. The double-quoted
            // src value is returned, or default_src on failure.
            int pos = 0;

            if (id != null)
                pos = html.indexOf("\"" + id + "\"");

            pos = html.indexOf("<img", pos) + 1;

            String hElement = html.substring(pos, html.indexOf(">", pos + 10)).trim();

            pos = hElement.indexOf("\"", hElement.indexOf("src=")) + 1;

            result = hElement.substring(pos, hElement.indexOf("\"", pos)).trim();
        } catch (Exception ex) {
            LogInternal.log(ex.getLocalizedMessage());
        }

        return result;
    }

    public static String NoSpaces(String texto) {

        // Only spaces become %20; other characters are left as they are, and null passes through.
        if (texto == null)
            return null;
        return texto.replace(" ", "%20");

    }
}
