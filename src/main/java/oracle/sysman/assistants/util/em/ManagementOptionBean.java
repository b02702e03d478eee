package oracle.sysman.assistants.util.em;

/**
 * Holds the management-service connection settings and the ASM SNMP password. All fields start
 * null and stay null until set, so callers must handle null on every getter.
 */
public class ManagementOptionBean
{
    private String omsHost = null;
    private String omsPort = null;
    private String omsUserName = null;
    private String omsPassword = null;
    private String asmSnmpPassword = null;


    /** Class constructor. */
    public ManagementOptionBean()
    {
    }


    /** Class constructor.
     *
     * @param omsHost
     * @param omsPort
     * @param omsUserName
     * @param omsPassword
     *
     */
    public ManagementOptionBean(String omsHost, String omsPort, String omsUserName, String omsPassword)
    {
        // The order here is port and user name swapped against the parameters; each value still
        // goes to the field of its own name.
        this.omsHost = omsHost;
        this.omsUserName = omsUserName;
        this.omsPort = omsPort;
        this.omsPassword =  omsPassword;

    }

  /** To set oms host name.
     *
   * @param omsHost String
   */
    public void setOmsHost(String omsHost)
    {
        this.omsHost = omsHost;
    }

     /** To get oms host name.
      *
      * @return omsHost String
      */
    public String getOmsHost()
    {
        return omsHost;
    }


    /** To set oms port number.
     *
     * @param omsPort String
     */
      public void setOmsPort(String omsPort)
    {
        this.omsPort = omsPort;
    }



    /** To get oms port number.
      * @return omsPort String
      */
     public String getOmsPort()
    {
        return omsPort;
    }


    /** To set oms user name.
     *
     * @param omsUserName String
     */
      public void setOmsUserName(String omsUserName)
    {
          this.omsUserName = omsUserName;
    }

    /** To get oms user name.
     *
     * @return omsUserName String
     */
     public String getOmsUserName()
    {
        return omsUserName;
    }


    /** To set oms password.
     *
     * @param omsPassword String
     */
      public void setOmsPassword(String omsPassword)
    {
        this.omsPassword = omsPassword;
    }

    /** To get oms password.
     *
     * @return omsPassword String
     */
     public String getOmsPassword()
    {
        // Returns the stored password string as it was given, with no copy or masking.
        return omsPassword;
    }


    /** To set the ASM snmp password.
     */
    public void setAsmSnmpPassword(String asmSnmpPassword)
    {
        this.asmSnmpPassword = asmSnmpPassword;
    }

    /** To get the ASM snmp password.
     */
    public String getAsmSnmpPassword()
    {
        // Stays null when built with either constructor until this setter is called, because the
        // four-argument constructor does not take it.
        return asmSnmpPassword;
    }


}
