/*
 * Models an authentication token result and the two request bodies that produce one.
 * RequestAuthenticate wraps a user ticket and RequestAuthorize wraps an already issued token; each
 * fixes its relying party, token type and nested Properties when constructed. The response's
 * initialize turns IssueInstant and NotAfter into numbers via DateHelper.parse. needsUpdate then
 * compares the expiry with the clock instead of using a cache lifetime, and getAuthorizationToken
 * joins the first claim's uhs with Token into one header value.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AuthXBOXGlass extends APIResponse
{
    /**
     * The field shares its name with the DisplayClaims type, so inside this class the bare name
     * DisplayClaims in an expression means this field.
     */
    private DisplayClaims DisplayClaims;
    private String IssueInstant;
    private String NotAfter;
    private String Token;

    private long issued;
    private long expires;

    @Override
    public void initialize()
    {
        super.initialize();
        // The parsed values feed needsUpdate and toString; before initialize both stay 0.
        this.issued = DateHelper.parse(this.IssueInstant);
        this.expires = DateHelper.parse(this.NotAfter);
    }

    @Override
    public boolean needsUpdate()
    {
        // Treats expires as epoch milliseconds. While it is still 0 (before initialize) this
        // returns true, and the base lifetime check is not used.
        return this.expires <= System.currentTimeMillis();
    }

    public String getIssueInstant()
    {
        return this.IssueInstant;
    }

    public void setIssueInstant(final String issueInstant)
    {
        this.IssueInstant = issueInstant;
    }

    public String getNotAfter()
    {
        return this.NotAfter;
    }

    public void setNotAfter(final String notAfter)
    {
        this.NotAfter = notAfter;
    }

    public String getToken()
    {
        return this.Token;
    }

    public String getAuthorizationToken()
    {
        // Needs a non-empty xui list whenever DisplayClaims is set; for example, uhs "u1" and
        // Token "tk" give "XBL3.0 x=u1;tk". Returns null when there are no claims.
        return DisplayClaims != null ? "XBL3.0 x=" + this.DisplayClaims.getXui().get(0).getUhs() + ";" + this.Token : null;
    }

    public void setToken(final String token)
    {
        this.Token = token;
    }

    public DisplayClaims getDisplayClaims()
    {
        return DisplayClaims;
    }

    public void setDisplayClaims(DisplayClaims displayClaims)
    {
        DisplayClaims = displayClaims;
    }

    @Override
    public String toString()
    {
        // Prints the first 50 characters of the token, the raw NotAfter text, the parsed expiry as
        // a Date and its DateHelper.diffSeconds value.
        return (this.Token != null ? this.Token.substring(0, 50) : null) +
                " [Expires] " + this.NotAfter +
                ":" + new Date(this.expires) +
                ":" + DateHelper.diffSeconds(this.expires);
    }

    /**
     * Static, so it can be built without a response instance; its Properties is an inner class
     * created with each request.
     */
    public static class RequestAuthorize
    {
        static final String SKYPE_RELYING_PARTY = "http://xboxliverp.skype.com/";
        String RelyingParty = "http://xboxlive.com";
        String TokenType = "JWT";
        Properties Properties = new Properties();

        public RequestAuthorize(String token)
        {
            // UserTokens always has exactly one slot, and the constructor fills slot 0 with the
            // given token.
            this.Properties.getUserTokens()[0] = token;
        }

        public void setRelyingParty(String relyingParty)
        {
            this.RelyingParty = relyingParty;
        }

        public void setSkypeRelyingParty()
        {
            // Replaces the default relying party with the alternate constant; a later
            // setRelyingParty call overrides it again.
            this.RelyingParty = SKYPE_RELYING_PARTY;
        }

        @SuppressWarnings("MismatchedReadAndWriteOfArray")
        public class Properties implements Serializable
        {
            String SandboxId = "RETAIL";
            String[] UserTokens = new String[1];

            String[] getUserTokens()
            {
                return this.UserTokens;
            }
        }
    }

    public static class RequestAuthenticate
    {
        String RelyingParty = "http://auth.xboxlive.com";
        String TokenType = "JWT";
        Properties Properties;

        public RequestAuthenticate(String requestToken)
        {
            this.Properties = new Properties();
            // Spaces in the incoming token become plus signs before the "t=" prefix is added, so
            // "a b" becomes "t=a+b"; a null token throws here.
            this.Properties.setRpsTicket("t=" + requestToken.replace(" ", "+"));
        }

        @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
        public class Properties implements Serializable
        {
            String AuthMethod = "RPS";
            String RpsTicket;
            String SiteName = "user.auth.xboxlive.com";
            ProofKey ProofKey = new ProofKey();

            public void setRpsTicket(String rpsTicket)
            {
                this.RpsTicket = rpsTicket;
            }

            // Holds only fixed JWK-style descriptors (ES256, P-256, EC, sig) and no key
            // coordinates.
            public class ProofKey implements Serializable
            {
                String alg = "ES256";
                String crv = "P-256";
                String kty = "EC";
                String use = "sig";
            }
        }
    }

    public class DisplayClaims implements Serializable
    {
        private List<Xui> xui;

        public List<Xui> getXui()
        {
            return xui;
        }

        public void setXui(List<Xui> xui)
        {
            this.xui = xui;
        }

        public class Xui implements Serializable
        {
            private String agg;
            private String gtg;
            private String prv;
            private String uhs;
            private String xid;

            public String getAgg()
            {
                return agg;
            }

            public void setAgg(String agg)
            {
                this.agg = agg;
            }

            public String getGtg()
            {
                return gtg;
            }

            public void setGtg(String gtg)
            {
                this.gtg = gtg;
            }

            public String getPrv()
            {
                return prv;
            }

            public void setPrv(String prv)
            {
                this.prv = prv;
            }

            public String getXid()
            {
                return xid;
            }

            public void setXid(String xid)
            {
                this.xid = xid;
            }

            public String getUhs()
            {
                return uhs;
            }

            public void setUhs(String uhs)
            {
                this.uhs = uhs;
            }

            @Override
            public String toString()
            {
                return "[" + agg + "]" + "[" + gtg + "]" + "[" + prv + "]" + "[" + xid + "]" + "[" + uhs + "]";
            }
        }
    }
}
