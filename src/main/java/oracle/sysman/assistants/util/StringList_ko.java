/*
 * Holds one locale's user-interface text as key/value pairs for the standard Java ResourceBundle
 * machinery. ListResourceBundle calls getContents, builds its key lookup from the returned
 * two-column array, and then answers getString and getObject by key. Every key is an ASCII
 * identifier and every value is a String constant. Some values are several literals joined at
 * compile time, and some hold {0} placeholders in java.text.MessageFormat style. The class keeps
 * no state beyond the static array, and the loader finds it through the _ko locale suffix on the
 * bundle class name.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale's language is ko, because
 * the class name is the base name plus that suffix. It chains this bundle to the less specific
 * bundle of the same base name. A key missing from this table is then looked up there, and only if
 * no bundle in the chain has it does getString throw MissingResourceException. Renaming the class
 * or moving it out of this package breaks that lookup.
 */
public class StringList_ko
    extends ListResourceBundle
{
    /**
     * The loader creates bundle classes by reflection through a public no-argument constructor, so
     * this one must stay public. If another constructor is ever added, one with no arguments must
     * still exist or bundle loading fails. The body is empty because the superclass loads
     * everything it needs from getContents the first time a key is requested.
     */
    public StringList_ko()
    {
    }

    /**
     * ListResourceBundle calls this when it first needs a key and turns the rows into its internal
     * map. Each row must have exactly two elements: a non-null String key at index 0 and a
     * non-null value at index 1. A null in either position makes the load throw, which fails the
     * first lookup for every key in this bundle. Keys should be unique so that each one maps to a
     * single, predictable text.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, with no copy made. A caller that writes
        // into its rows changes the data that any later bundle load would read.
        return contents;
    }

    static final Object[][] contents = {

                                           {
                                               "OK_BUTTON", "\uD655\uC778"}
                                       ,
                                           {
                                               "CANCEL_BUTTON", "\uCDE8\uC18C"}
                                       ,
                                           {
                                               "STOP_BUTTON", "\uC815\uC9C0"}
                                       ,
                                           {
                                               "DONE_BUTTON", "\uC644\uB8CC"}
                                       ,
                                           {
                                               "DISMISS_BUTTON", "\uB2EB\uAE30"}
                                       ,
                                           {
                                               "HELP_BUTTON", "\uB3C4\uC6C0\uB9D0"}
                                       ,
                                           {
                                               "BROWSE_BTN", "\uCC3E\uC544\uBCF4\uAE30..."}
                                       ,
                                           {
                                               "ADD_LABEL", "\uCD94\uAC00"}
                                       ,
                                           {
                                               "REMOVE_LABEL", "\uC81C\uAC70"}
                                       ,
                                           {
                                               "YES_LABEL", "\uC608"}
                                       ,
                                           {
                                               "NO_LABEL", "\uC544\uB2C8\uC624"}
                                       ,
                                           {
                                               "ERROR_SUBTITLE", "\uC624\uB958"}
                                       ,
                                           {
                                               "INFO_SUBTITLE", "\uC815\uBCF4"}
                                       ,
                                           {
                                               "WARNING_SUBTITLE", "\uACBD\uACE0"}
                                       ,
                                           {
                                               "FATAL_SUBTITLE", "\uCE58\uBA85\uC801"}
                                       ,
                                           {
                                               "PROGRESS_SUFFIX", " \uC9C4\uD589 \uC911"}
                                       ,
                                           {
                                               "CANCEL_OPERATION_PROGRESS",
                                               "\"{0}\" \uC791\uC5C5\uC744 " +
                                               "\uC815\uC9C0\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "LOGS_LOCATION", "\uD604\uC7AC \uC791\uC5C5\uC5D0 \uB300\uD55C \uB85C\uADF8 \uD30C\uC77C \uC800\uC7A5 \uC704\uCE58:"}
                                       ,
                                           {
                                               "CURRENT_SQL_SCRIPT", "SQL \uC2A4\uD06C\uB9BD\uD2B8\uB97C \uC2E4\uD589\uD558\uB294 \uC911: {0}"}
                                       ,
                                           {
                                               "JSERVER_NAME", "Oracle JVM"}
                                       ,
                                           {
                                               "JSERVER_OPR_NAME", "Oracle JVM \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "ORACLE_TEXT_NAME", "Oracle Text"}
                                       ,
                                           {
                                               "ORACLE_TEXT_OPR_NAME", "Oracle Text \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "IMEDIA_NAME", "Oracle Multimedia"}
                                       ,
                                           {
                                               "IMEDIA_OPR_NAME", "Oracle Multimedia \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "SPATIAL_NAME", "Oracle Spatial"}
                                       ,
                                           {
                                               "SPATIAL_OPR_NAME", "Oracle Spatial \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "CWMLITE_NAME", "Oracle OLAP"}
                                       ,
                                           {
                                               "CWMLITE_OPR_NAME", "Oracle OLAP \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "ISEARCH_NAME", "Oracle Ultra Search"}
                                       ,
                                           {
                                               "ISEARCH_OPR_NAME",
                                               "Oracle Ultra Search \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "OMS_NAME", "Oracle Label Security"}
                                       ,
                                           {
                                               "OMS_OPR_NAME",
                                               "Oracle Label Security \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "OPS_NAME", "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBDF0"}
                                       ,
                                           {
                                               "XDB_NAME", "Oracle XML DB"}
                                       ,
                                           {
                                               "XDB_OPR_NAME", "Oracle XML DB \uCD94\uAC00 \uC911"}
                                       ,
                                           {
                                               "APEX_NAME", "Oracle Application Express"}
                                       ,

                                           {
                                               "CLEANUP_NAME", "\uC815\uB9AC \uB2E8\uACC4\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                                       ,

                                           {
                                               "APEX_OPR_NAME", "Oracle Application Express \uCD94\uAC00 \uC911"}
                                       ,

                                           {
                                               "OWB_NAME", "Oracle Warehouse Builder"}
                                       ,
                                           {
                                               "OWB_OPR_NAME",
                                               "Oracle Warehouse Builder \uCD94\uAC00 \uC911"}
                                       ,
                                           {
                                               "DV_NAME", "Oracle Database Vault"}
                                       ,
                                           {
                                               "DV_OPR_NAME",
                                               "Oracle Database Vault \uCD94\uAC00 \uC911"}
                                       ,
                                           //
                                           // general labels
                                           //
                                           {
                                               "AUTOMATED_PAGE_TITLE", "\uC790\uB3D9 \uC720\uC9C0 \uAD00\uB9AC \uC791\uC5C5"}
                                       ,
                                           {
                                               "AUTOMATED_TASK_LABEL",
                                               "\uC790\uB3D9 \uC720\uC9C0 \uAD00\uB9AC " +
                                               "\uC791\uC5C5\uC744 \uC0AC\uC6A9\uC73C\uB85C " +
                                               "\uC124\uC815"
                                           }
                                       ,
                                           {
                                               "AUTOMATED_PAGE_DESC",
                                               "Oracle Database 11g\uB294 \uCD5C\uC801\uAE30 " +
                                               "\uD1B5\uACC4 \uC218\uC9D1 \uBC0F \uC0AC\uC804 \uAD8C\uACE0\uC790 " +
                                               "\uBCF4\uACE0\uC11C\uC640 \uAC19\uC740 \uC720\uC9C0 \uAD00\uB9AC " +
                                               "\uC791\uC5C5\uC744 \uC790\uB3D9\uC73C\uB85C \uAD00\uB9AC\uD558\uB294 " +
                                               "\uAE30\uB2A5\uC744 \uC81C\uACF5\uD569\uB2C8\uB2E4. \uC774\uB7EC\uD55C " +
                                               "\uC791\uC5C5\uC740 \uBBF8\uB9AC \uC815\uC758\uB41C \uC720\uC9C0 \uAD00\uB9AC " +
                                               "\uAE30\uAC04 \uB3D9\uC548 \uC2E4\uD589\uB418\uBA70 \uD574\uB2F9 CPU " +
                                               "\uC18C\uBE44\uB294 \uC77C\uBC18 \uC0AC\uC6A9\uC790 \uC791\uC5C5\uC744 " +
                                               "\uBC29\uD574\uD558\uC9C0 \uBABB\uD558\uB3C4\uB85D \uC2A4\uB85C\uD2C0\uB429\uB2C8\uB2E4. " +
                                               "\uAE30\uBCF8 \uC720\uC9C0 \uAD00\uB9AC \uAE30\uAC04\uC740 \uD3C9\uC77C " +
                                               "\uC624\uD6C4 10:00 - \uC624\uC804 2:00 " +
                                               "\uBC0F \uC8FC\uB9D0 \uB0B4\uB0B4\uC785\uB2C8\uB2E4. \uC774\uB7EC\uD55C " +
                                               "\uAE30\uBCF8\uAC12\uC740 \uC5B8\uC81C\uB4E0\uC9C0 Enterprise " +
                                               "Manager\uB97C \uC0AC\uC6A9\uD558\uC5EC \uBCC0\uACBD\uD560 \uC218 " +
                                               "\uC788\uC2B5\uB2C8\uB2E4. "
                                           }
                                       ,
                                           {
                                               "AUTOMATED_PAGE_DESCRIPTION",
                                               "Oracle Database 11g\uB294 \uCD5C\uC801\uAE30 " +
                                               "\uD1B5\uACC4 \uC218\uC9D1 \uBC0F \uC0AC\uC804 \uAD8C\uACE0\uC790 " +
                                               "\uBCF4\uACE0\uC11C\uC640 \uAC19\uC740 \uC720\uC9C0 \uAD00\uB9AC " +
                                               "\uC791\uC5C5\uC744 \uC790\uB3D9\uC73C\uB85C \uAD00\uB9AC\uD558\uB294 " +
                                               "\uAE30\uB2A5\uC744 \uC81C\uACF5\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "AUTOMATED_DBUA_PAGE_NOTE",
                                               "\uCC38\uACE0: Oracle Database 10g \uC790\uB3D9 " +
                                               "\uC720\uC9C0 \uAD00\uB9AC \uC791\uC5C5\uC5D0 " +
                                               "\uB300\uD574 \uC218\uD589\uB41C \uAD6C\uC131 " +
                                               "\uBCC0\uACBD\uC0AC\uD56D\uC740 \uC5C5\uADF8\uB808\uC774\uB4DC " +
                                               "\uC911 \uC720\uC9C0\uB429\uB2C8\uB2E4. "
                                           }
                                       ,
                                           {
                                               "ODM_NAME", "Oracle Data Mining"}
                                       ,
                                           {
                                               "ODM_OPR_NAME",
                                               "Oracle Data Mining \uCD94\uAC00 \uC911"}
                                       ,
                                           {
                                               "SAMPLE_SCHEMA_NAME", "\uC0D8\uD50C \uC2A4\uD0A4\uB9C8"}
                                       ,
                                           {
                                               "SAMPLE_SCHEMA_OPR_NAME", "\uC0D8\uD50C \uC2A4\uD0A4\uB9C8 \uCD94\uAC00"}
                                       ,
                                           {
                                               "EM_REPOSITORY_NAME", "Enterprise Manager \uC800\uC7A5\uC18C"}
                                       ,
                                           {
                                               "EM_REPOSITORY_OPR_NAME",
                                               "Enterprise Manager \uC800\uC7A5\uC18C \uCD94\uAC00"
                                           }
                                       ,
                                           // .NET extensions
                                           {
                                               "NET_EXTENSIONS_NAME", "Oracle Database Extensions for .NET"}
                                       ,
                                           {
                                               "NET_EXTENSIONS_OPR_NAME",
                                               "Oracle Database Extensions for .NET \uCD94\uAC00 \uC911"}
                                       ,
                                           //        PSWDMGT
                                           {
                                               "PSWD_CHANGE_DLG_TITLE", "\uBE44\uBC00\uBC88\uD638 \uAD00\uB9AC"}
                                       ,
                                           {
                                               "PSWD_CHANGE_DLG_DESC",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC0AC\uC6A9\uC790 " +
                                               "\uACC4\uC815 \uC7A0\uAE08/\uC7A0\uAE08 \uD574\uC81C " +
                                               "\uBC0F/\uB610\uB294 \uAE30\uBCF8 \uBE44\uBC00\uBC88\uD638 " +
                                               "\uBCC0\uACBD:"
                                           }
                                       ,
                                           {
                                               "DB_USER", "\uC0AC\uC6A9\uC790 \uC774\uB984"}
                                       ,
                                           {
                                               "ACT_LOCKED", "\uACC4\uC815\uC744 \uC7A0\uADF8\uACA0\uC2B5\uB2C8\uAE4C?"}
                                       ,
                                           {
                                               "USER_PSWD", "\uC0C8 \uBE44\uBC00\uBC88\uD638"}
                                       ,
                                           {
                                               "PASSWORD_HEADER", "\uC554\uD638"}
                                       ,
                                           {
                                               "USER_PSWD_CONF", "\uBE44\uBC00\uBC88\uD638 \uD655\uC778"}
                                       ,
                                           // DIRECTORY SERVICE
                                           {
                                               "DS_TAB_TITLE", "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4"}
                                       ,
                                           {
                                               "DS_REG_QUESTION",
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0 \uC774 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "DS_REREG_ADDINST_QUESTION",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uB514\uB809\uD1A0\uB9AC " +
                                               "\uC11C\uBE44\uC2A4\uC5D0 \uB4F1\uB85D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. " +
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC758 \uB124\uD2B8 " +
                                               "\uAE30\uC220\uC790 \uBB38\uC790\uC5F4\uC744 " +
                                               "{0} \uB178\uB4DC\uC758 \uC0C8 \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C " +
                                               "\uC811\uC18D \uC815\uBCF4\uB85C \uC5C5\uB370\uC774\uD2B8\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "DS_REREG_DELETEINST_QUESTION",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 " +
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0 \uB4F1\uB85D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. " +
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC758 \uB124\uD2B8 " +
                                               "\uAE30\uC220\uC790 \uBB38\uC790\uC5F4\uC744 " +
                                               "\uC5C5\uB370\uC774\uD2B8\uD558\uC5EC {0} " +
                                               "\uB178\uB4DC\uC5D0\uC11C \uC0AD\uC81C\uD560 \uC778\uC2A4\uD134\uC2A4\uC5D0 " +
                                               "\uB300\uD55C \uC811\uC18D \uC815\uBCF4\uB97C " +
                                               "\uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "DS_UN_REG_QUESTION",
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD588\uC2B5\uB2C8\uB2E4. \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uB4F1\uB85D\uC744 \uD574\uC81C\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "DS_REG_CREDENTIALS_QUESTION",
                                               "\uC0AC\uC6A9\uC790 DN(\uC2DD\uBCC4 \uC774\uB984) \uBC0F " +
                                               "\uBE44\uBC00\uBC88\uD638\uB97C \uC81C\uACF5\uD558\uC5EC \uB514\uB809\uD1A0\uB9AC " +
                                               "\uC11C\uBE44\uC2A4\uC5D0 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "DS_UN_REG_CREDENTIALS_QUESTION",
                                               "\uC0AC\uC6A9\uC790 DN(\uC2DD\uBCC4 \uC774\uB984) \uBC0F " +
                                               "\uBE44\uBC00\uBC88\uD638\uB97C \uC81C\uACF5\uD558\uC5EC " +
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0\uC11C " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uB4F1\uB85D\uC744 " +
                                               "\uD574\uC81C\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "DS_NO_REG_RADIO", "\uC544\uB2C8\uC624, " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD558\uC9C0 \uB9C8\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "DS_NO_REREG_RADIO", "\uC544\uB2C8\uC624, " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD56D\uBAA9\uC744 \uC5C5\uB370\uC774\uD2B8\uD558\uC9C0 " +
                                               "\uC54A\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DS_YES_REG_RADIO", "\uC608, \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DS_YES_REREG_RADIO", "\uC608, \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD56D\uBAA9\uC744 " +
                                               "\uC5C5\uB370\uC774\uD2B8\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DS_KEEP_REG_RADIO", "\uC544\uB2C8\uC624, " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uB4F1\uB85D\uC744 " +
                                               "\uC720\uC9C0\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "DS_UN_REG_RADIO", "\uC608, \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 " +
                                               "\uB4F1\uB85D\uC744 \uD574\uC81C\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DS_USER_NAME", "\uC0AC\uC6A9\uC790 DN:"}
                                       ,
                                           {
                                               "DS_PASSWORD_NAME", "\uC554\uD638:"}
                                       ,
                                           {
                                               "DS_REG_DB_DESC",
                                               "\uC774\uB807\uAC8C \uD558\uBA74 \uB85C\uCEEC \uC774\uB984 " +
                                               "\uC9C0\uC815 \uD30C\uC77C(tnsnames.ora)\uC744 " +
                                               "\uC0AC\uC6A9\uD558\uC9C0 \uC54A\uACE0 " +
                                               "\uD074\uB77C\uC774\uC5B8\uD2B8 \uC2DC\uC2A4\uD15C\uC5D0\uC11C " +
                                               "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 " +
                                               "\uC811\uC18D\uD560 \uC218 \uC788\uC73C\uBA70 Oracle " +
                                               "Enterprise User Security \uAE30\uB2A5\uC744 " +
                                               "\uC0AC\uC6A9\uD560 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DS_UN_REG_DB_DESC",
                                               "\uADF8\uB7F0 \uB2E4\uC74C " +
                                               "\uD074\uB77C\uC774\uC5B8\uD2B8\uB294 \uC774 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC811\uC18D\uD558\uAE30 " +
                                               "\uC704\uD55C \uB85C\uCEEC \uC774\uB984 \uC9C0\uC815 " +
                                               "\uD30C\uC77C(tnsnames.ora)\uC744 \uAC00\uC9C0\uACE0 " +
                                               "\uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "WALLET_NOTE",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB4F1\uB85D " +
                                               "\uACFC\uC815\uC73C\uB85C, \uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC640 " +
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4 \uAC04\uC758 " +
                                               "\uBE44\uBC00\uBC88\uD638 \uC778\uC99D\uC5D0 \uC801\uD569\uD55C " +
                                               "\uC778\uC99D\uC11C\uB97C \uC0AC\uC6A9\uD558\uC5EC " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C " +
                                               "Oracle \uC804\uC790 \uC9C0\uAC11\uC774 \uC0DD\uC131\uB429\uB2C8\uB2E4. " +
                                               "\uC0C8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC804\uC790 " +
                                               "\uC9C0\uAC11\uC5D0 \uB300\uD55C \uBE44\uBC00\uBC88\uD638\uB97C " +
                                               "\uC81C\uACF5\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "WALLET_PASSWORD", "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638:"}
                                       ,
                                           {
                                               "CONFIRM_PASSWORD", "\uBE44\uBC00\uBC88\uD638 \uD655\uC778:"}
                                       ,
                                           {
                                               "WALLET_UN_REG_NOTE",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uB4F1\uB85D\uC744 \uD574\uC81C\uD558\uB824\uBA74 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC804\uC790 " +
                                               "\uC9C0\uAC11 \uBE44\uBC00\uBC88\uD638\uB97C " +
                                               "\uC81C\uACF5\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "REGENERATE_DB_PASSWORD", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC0DD\uC131..."
                                           }
                                       ,
                                           {
                                               "REGENERATE_DB_PASSWORD_TITLE", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC0DD\uC131"
                                           }
                                       ,
                                           {
                                               "REGENERATE_DB_PASSWORD_NOTE",
                                               "\uCC38\uACE0: [\uC644\uB8CC]\uB97C \uB20C\uB7EC\uC57C " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uAC00 " +
                                               "\uC804\uC790 \uC9C0\uAC11\uC5D0\uC11C " +
                                               "\uC5C5\uB370\uC774\uD2B8\uB429\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "WALLET_RE_GEN_NOTE",
                                               "\uC804\uC790 \uC9C0\uAC11\uC5D0\uC11C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uBE44\uBC00\uBC88\uD638\uB97C \uC5C5\uB370\uC774\uD2B8\uD558\uB824\uBA74 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC804\uC790 \uC9C0\uAC11 " +
                                               "\uBE44\uBC00\uBC88\uD638\uB97C \uC81C\uACF5\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "DS_RE_GEN_CREDENTIALS_QUESTION",
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0\uC11C " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uB97C " +
                                               "\uC5C5\uB370\uC774\uD2B8\uD558\uB824\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC0AC\uC6A9\uC790 DN(\uC2DD\uBCC4 \uC774\uB984)\uC744 " +
                                               "\uC81C\uACF5\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "DS_UPDATE_CREDENTIALS_QUESTION",
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0\uC11C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uD56D\uBAA9\uC744 \uC5C5\uB370\uC774\uD2B8\uD558\uB824\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC0AC\uC6A9\uC790 DN(\uC2DD\uBCC4 \uC774\uB984) \uBC0F \uBE44\uBC00\uBC88\uD638\uB97C " +
                                               "\uC81C\uACF5\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           /* end dir srvs stuff */
                                           /* listener stuff */
                                           {
                                               "LISTENER_TAB_TITLE", "\uB9AC\uC2A4\uB108"}
                                       ,
                                           {
                                               "LISTENER_CONF_DESC",
                                               "\uC774 Oracle \uD648\uC5D0\uB294 \uC5EC\uB7EC \uB9AC\uC2A4\uB108\uAC00 " +
                                               "\uC788\uC2B5\uB2C8\uB2E4. \uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD558\uACE0\uC790 \uD558\uB294 \uB9AC\uC2A4\uB108\uB97C " +
                                               "\uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "REG_ALL_LISTENERS", "\uBAA8\uB4E0 \uB9AC\uC2A4\uB108\uB85C " +
                                               "\uD574\uB2F9 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB4F1\uB85D"
                                           }
                                       ,
                                           {
                                               "CONF_SELECTED_LISTENERS", "\uC120\uD0DD\uB41C " +
                                               "\uB9AC\uC2A4\uB108\uB9CC\uC73C\uB85C " +
                                               "\uD574\uB2F9 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB4F1\uB85D"
                                           }
                                       ,
                                           {
                                               "AVAIL_LISTENERS", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C " +
                                               "\uB9AC\uC2A4\uB108"
                                           }
                                       ,
                                           {
                                               "SELECTED_LISTENERS", "\uC120\uD0DD\uB41C \uB9AC\uC2A4\uB108"}
                                       ,
                                           {
                                               "UPDATE_NET_FILES", "\uB124\uD2B8\uC6CC\uD06C " +
                                               "\uAD6C\uC131 \uD30C\uC77C \uC5C5\uB370\uC774\uD2B8 \uC911"
                                           }
                                       ,
                                           /* xdb stuff */
                                           {
                                               "XDB_TAB_TITLE", "XML DB \uAD6C\uC131"}
                                       ,
                                           {
                                               "XDB_CONFIG_PORT", "\uD3EC\uD2B8 \uBC88\uD638 \uAD6C\uC131"}
                                       ,
                                           {
                                               "XDB_FTP_PORT", "FTP \uD3EC\uD2B8:"}
                                       ,
                                           {
                                               "XDB_HTTP_PORT", "HTTP \uBC0F WebDAV \uD3EC\uD2B8:"}
                                       ,
                                           {
                                               "XDB_DEFAULT", "\uAE30\uBCF8\uAC12 \uC0AC\uC6A9"}
                                       ,
                                           {
                                               "XDB_CUSTOM", "\uC0AC\uC6A9\uC790 \uC815\uC758 \uAC12 \uC9C0\uC815"}
                                       ,
                                           {
                                               "XDB_ENABLE", "XML DB " +
                                               "\uD504\uB85C\uD1A0\uCF5C\uC744 \uC0AC\uC6A9\uC73C\uB85C " +
                                               "\uC124\uC815"
                                           }
                                       ,
                                           {
                                               "XDB_DISABLE", "XML DB " +
                                               "\uD504\uB85C\uD1A0\uCF5C\uC744 \uC0AC\uC6A9 " +
                                               "\uC548\uD568\uC73C\uB85C \uC124\uC815"
                                           }
                                       ,
                                           {
                                               "XDB_DESCRIPTION",
                                               "XML DB\uB294 HTTP, FTP \uBC0F WebDAV \uD504\uB85C\uD1A0\uCF5C " +
                                               "\uC11C\uBC84\uB97C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 " +
                                               "\uC77C\uBD80\uB85C \uC81C\uACF5\uD569\uB2C8\uB2E4. " +
                                               "\uC774\uB7EC\uD55C \uC11C\uBC84\uB294 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 " +
                                               "\uC2DC\uC791\uB418\uC790\uB9C8\uC790 \uD074\uB77C\uC774\uC5B8\uD2B8 " +
                                               "\uC561\uC138\uC2A4\uC5D0 \uC0AC\uC6A9\uB420 \uC218 " +
                                               "\uC788\uC2B5\uB2C8\uB2E4. XML DB \uD504\uB85C\uD1A0\uCF5C " +
                                               "\uC11C\uBC84\uB294 Oracle \uACF5\uC720 \uC11C\uBC84 \uAE30\uBC18 " +
                                               "\uAD6C\uC870\uB97C \uC0AC\uC6A9\uD558\uC5EC \uAD6C\uD604\uB429\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "XDB_ENABLE_NOTE",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 XML DB\uB97C " +
                                               "\uAD6C\uC131\uD558\uACE0 XML DB \uD504\uB85C\uD1A0\uCF5C\uC5D0 " +
                                               "\uB300\uD55C \uD074\uB77C\uC774\uC5B8\uD2B8 " +
                                               "\uC811\uC18D\uC744 \uD65C\uC131\uD654\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "XDB_DISABLE_NOTE",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 XML DB\uB97C " +
                                               "\uAD6C\uC131\uD558\uC9C0\uB9CC XML DB " +
                                               "\uD504\uB85C\uD1A0\uCF5C\uC5D0 \uB300\uD55C \uD074\uB77C\uC774\uC5B8\uD2B8 " +
                                               "\uC811\uC18D\uC744 \uC0AC\uC6A9 \uC548\uD568\uC73C\uB85C " +
                                               "\uC124\uC815\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "XDB_DEFAULT_NOTE",
                                               "(FTP\uC5D0 \uB300\uD55C \uAE30\uBCF8 \uD3EC\uD2B8\uB294 2100\uC774\uACE0 " +
                                               "HTTP \uBC0F WebDAV\uC5D0 \uB300\uD55C \uAE30\uBCF8 " +
                                               "\uD3EC\uD2B8\uB294 8080\uC785\uB2C8\uB2E4.)"
                                           }
                                       ,
                                           {
                                               "XDB_PORT_NOTE",
                                               "\uBCF4\uC548\uC744 \uC704\uD574 \uAE30\uBCF8 HTTP, " +
                                               "FTP \uBC0F WebDAV \uD3EC\uD2B8\uB294 " +
                                               "\"0\"\uC73C\uB85C \uC124\uC815\uB418\uC5B4 " +
                                               "\uC788\uC2B5\uB2C8\uB2E4. \uD544\uC694\uC5D0 \uB530\uB77C " +
                                               "\uAD6C\uC131\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "XDB_SECURE_FILES_NOTE",
                                               "LOB \uC800\uC7A5 \uC601\uC5ED \uB300\uC2E0 \uBCF4\uC548 \uD30C\uC77C " +
                                               "\uC800\uC7A5 \uC601\uC5ED\uC73C\uB85C XML DB\uB97C \uC124\uCE58\uD558\uB3C4\uB85D " +
                                               "\uC120\uD0DD\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uC635\uC158\uC774 " +
                                               "\uC120\uD0DD\uB418\uBA74 \uC800\uC7A5 \uC601\uC5ED\uC744 LOB\uB85C \uBCC0\uACBD\uD560 " +
                                               "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "XDB_SECURE_FILES_OPTION",
                                               "XML DB \uC800\uC7A5\uC18C\uC5D0 \uBCF4\uC548 \uD30C\uC77C \uC0AC\uC6A9"
                                           }
                                       ,
                                           {
                                               "CONFIGURE_SERVICES", "\uC11C\uBE44\uC2A4\u0020\uAD6C\uC131\u0020" +
                                               "\uC911"
                                           }
                                       ,
                                           {
                                               "NONE", "\uC5C6\uC74C"}
                                       ,
                                           {
                                               "BASIC", "\uAE30\uBCF8"}
                                       ,
                                           {
                                               "PRECONNECT", "\uC0AC\uC804 \uC811\uC18D"}
                                       ,
                                           // OLS
                                           {
                                               "OLS_REG_QUESTION",
                                               "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uB97C " +
                                               "\uC0AC\uC6A9\uD558\uC5EC Oracle Label Security\uB97C " +
                                               "\uAD6C\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "OLS_YES_REG_RADIO",
                                               "\uC608, OID\uB97C \uC0AC\uC6A9\uD558\uC5EC " +
                                               "\uAD6C\uC131\uD558\uACA0\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "OLS_NO_REG_RADIO", "\uC544\uB2C8\uC624, OID\uB97C " +
                                               "\uC0AC\uC6A9\uD558\uC5EC \uAD6C\uC131\uD558\uC9C0 " +
                                               "\uC54A\uACA0\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "OLS_REG_DESC", "OID\uB97C \uC0AC\uC6A9\uD558\uC5EC OLS \uAD6C\uC131\uC744 " +
                                               "\uD65C\uC131\uD654\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "OLS_DIP_CREDENTIALS_QUESTION",
                                               "DIP \uC0AC\uC6A9\uC790 \uC774\uB984\uACFC " +
                                               "\uBE44\uBC00\uBC88\uD638\uB97C \uC81C\uACF5\uD558\uC2ED\uC2DC\uC624. " +
                                               "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC0AC\uC6A9\uC790 \uACC4\uC815\uC740 DIP\uC5D0 " +
                                               "\uC758\uD574 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "OLS_DIP_USER_NAME", "DIP \uC0AC\uC6A9\uC790 \uC774\uB984"}
                                       ,
                                           {
                                               "OLS_DIP_PASSWORD_NAME", "DIP \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638"}
                                       ,
                                           // virtual ip address page
                                           {
                                               "VIRTUAL_IP_INFO",
                                               "\uAC00\uC0C1 IP \uC8FC\uC18C\uB294 Real Application " +
                                               "Clusters high availability\uC5D0 \uB300\uD55C " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC640 " +
                                               "\uD074\uB7EC\uC2A4\uD130 \uB178\uB4DC\uB97C " +
                                               "\uAD6C\uC131\uD558\uB294 \uB370 \uD544\uC694\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "VIP_TAB_TITLE", "\uAC00\uC0C1 IP \uC8FC\uC18C"}
                                       ,
                                           {
                                               "DB_VIP_SELECT_DESC",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD074\uB7EC\uC2A4\uD130 " +
                                               "\uBCC4\uCE6D\uC5D0 \uB300\uD574 \uAD6C\uC131\uD558\uACE0\uC790 " +
                                               "\uD558\uB294 \uAC00\uC0C1 IP \uC8FC\uC18C \uC120\uD0DD:"
                                           }
                                       ,
                                           {
                                               "DB_CLUA_MSG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uD074\uB7EC\uC2A4\uD130 \uBCC4\uCE6D\uC5D0 " +
                                               "\uB300\uD55C \uAC00\uC0C1 IP \uC8FC\uC18C\uB97C " +
                                               "\uC785\uB825\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "NODE_NAME", "\uB178\uB4DC \uC774\uB984"}
                                       ,
                                           {
                                               "IP_ADDRESS", "IP \uC8FC\uC18C"}
                                       ,
                                           {
                                               "IP_ALIAS", "IP \uBCC4\uCE6D"}
                                       ,
                                           {
                                               "IP_NETMASK", "IP \uB124\uD2B8 \uB9C8\uC2A4\uD06C"}
                                       ,
                                           {
                                               "NODE_VIP_MSG",
                                               "\uB178\uB4DC\uC5D0 \uB300\uD55C \uAC00\uC0C1 IP \uC8FC\uC18C\uB97C " +
                                               "\uC785\uB825\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           //
                                           // New Services UI
                                           //
                                           {
                                               "DATABASE_SERVICES", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC11C\uBE44\uC2A4"
                                           }
                                       ,
                                           {
                                               "SERVICE_DETAILS", "\uC11C\uBE44\uC2A4 \uC138\uBD80\uC815\uBCF4"}
                                       ,
                                           {
                                               "DATABASE_SERVICE_DETAILS", "{0} \uC138\uBD80\uC815\uBCF4"
                                           }
                                       ,
                                           {
                                               "SERVICE_CONFIGURATION_INFO",
                                               "\uD2B8\uB9AC\uB97C \uD655\uC7A5\uD558\uACE0 \uC67C\uCABD " +
                                               "\uD654\uBA74\uC5D0\uC11C Oracle \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC11C\uBE44\uC2A4\uB97C \uB20C\uB7EC \uC624\uB978\uCABD " +
                                               "\uD654\uBA74\uC5D0\uC11C \uC11C\uBE44\uC2A4 " +
                                               "\uC138\uBD80\uC815\uBCF4\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624.\n" +
                                               "\uAC01 \uC11C\uBE44\uC2A4\uC5D0 \uB300\uD55C \uAD6C\uC131 \uC138\uBD80\uC815\uBCF4\uB97C " +
                                               "\uAC80\uD1A0\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "EDIT_LABEL", "\uD3B8\uC9D1"}
                                       ,
                                           {
                                               "TAF_LABEL", "TAF \uC815\uCC45"}
                                       ,
                                           {
                                               "INSTANCE", "\uC778\uC2A4\uD134\uC2A4"}
                                       ,
                                           {
                                               "NOT_USED", "\uC0AC\uC6A9\uB418\uC9C0 \uC54A\uC74C"}
                                       ,
                                           {
                                               "PREFERRED", "\uC120\uD638"}
                                       ,
                                           {
                                               "AVAILABLE", "\uC0AC\uC6A9 \uAC00\uB2A5"}
                                       ,
                                           {
                                               "DB_SERVICES_PAGE_TITLE", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC11C\uBE44\uC2A4"
                                           }
                                       ,
                                           {
                                               "ADD_SERVICE", "\uC11C\uBE44\uC2A4 \uCD94\uAC00"}
                                       ,
                                           {
                                               "ENTER_SERVICE", "\uC11C\uBE44\uC2A4 \uC774\uB984 \uC785\uB825"}
                                       ,
                                           {
                                               "SERVICE_NAME", "\uC11C\uBE44\uC2A4 \uC774\uB984"}
                                       ,
                                           {
                                               "PREFERRED_INSTANCE", "\uC120\uD638 \uC778\uC2A4\uD134\uC2A4"}
                                       ,
                                           {
                                               "AVAILABLE_INSTANCE", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C " +
                                               "\uC778\uC2A4\uD134\uC2A4"
                                           }
                                       ,
                                           {
                                               "INSTANCE_NOT_USED", "\uC0AC\uC6A9\uB418\uC9C0 \uC54A\uC740 " +
                                               "\uC778\uC2A4\uD134\uC2A4"
                                           }
                                       ,
                                           //
                                           // DBCA Data File Locations
                                           //
                                           {
                                               "CLUSTER_FILE_SYSTEM", "\uD074\uB7EC\uC2A4\uD130 \uD30C\uC77C " +
                                               "\uC2DC\uC2A4\uD15C"
                                           }
                                       ,
                                           {
                                               "CLUSTER_FILE_SYSTEM_DESC", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC800\uC7A5 \uC601\uC5ED\uC5D0 \uD074\uB7EC\uC2A4\uD130 " +
                                               "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uC0AC\uC6A9"
                                           }
                                       ,
                                           {
                                               "DATAFILE_DESTINATION", "\uB370\uC774\uD130 \uD30C\uC77C " +
                                               "\uB300\uC0C1 \uC9C0\uC815"
                                           }
                                       ,
                                           {
                                               "RAW_CONFIG_FILE", "\uC6D0\uC2DC \uC7A5\uCE58 \uB9E4\uD551 " +
                                               "\uD30C\uC77C \uC9C0\uC815"
                                           }
                                       ,
                                           {
                                               "RAW_CONFIG_FILE_TITLE", "\uC6D0\uC2DC \uC7A5\uCE58 \uB9E4\uD551 " +
                                               "\uD30C\uC77C"
                                           }
                                       ,
                                           //
                                           // Services Credentials Page
                                           //
                                           {
                                               "SERVICE_CREDENTIALS_DESC",
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC11C\uBE44\uC2A4\uAC00 \uC2DC\uC2A4\uD15C\uC5D0 " +
                                               "\uB85C\uADF8\uC628\uD558\uAE30 \uC704\uD574 " +
                                               "\uC0AC\uC6A9\uD560 \uC0AC\uC6A9\uC790 \uC774\uB984\uACFC " +
                                               "\uBE44\uBC00\uBC88\uD638\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624. " +
                                               "\uC9C0\uC815\uD55C \uC0AC\uC6A9\uC790 \uACC4\uC815\uC740 " +
                                               "'\uC11C\uBE44\uC2A4\uB85C \uB85C\uADF8\uC628' " +
                                               "\uAD8C\uD55C\uC744 \uAC00\uC838\uC57C \uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "OS_USER_NAME", "OS \uC0AC\uC6A9\uC790 \uC774\uB984:"}
                                       ,
                                           {
                                               "OS_PASSWORD_LABEL", "\uC554\uD638:"}
                                       ,
                                           {
                                               "SERVICE_CREDENTIALS_PAGE", "\uC11C\uBE44\uC2A4 " +
                                               "\uC778\uC99D\uC11C"
                                           }
                                       ,
                                           //
                                           // Management Options Page strings
                                           //
                                           {
                                               "MANAGEMENT_OPTIONS_TITLE", "\uAD00\uB9AC \uC635\uC158"}
                                       ,
                                           {
                                               "MANAGEMENT_AGENT_HOME", "Management Agent \uD648"}
                                       ,
                                           {
                                               "EM_INFORMATION", "Enterprise Manager \uAD6C\uC131"}
                                       ,
                                           {
                                               "EM_OS_PASSWORD", "OS \uBE44\uBC00\uBC88\uD638:"}
                                       ,
                                           {
                                               "EM_INFO",
                                               "\uAC01 Oracle \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 " +
                                               "Oracle Enterprise Manager Grid Control\uC744 " +
                                               "\uC0AC\uC6A9\uD558\uC5EC \uC911\uC559\uC5D0\uC11C " +
                                               "\uAD00\uB9AC\uD560 \uC218\uB3C4 \uC788\uACE0, Enterprise " +
                                               "Manager Database Control\uC744 \uC0AC\uC6A9\uD558\uC5EC " +
                                               "\uB85C\uCEEC\uC5D0\uC11C \uAD00\uB9AC\uD560 \uC218\uB3C4 " +
                                               "\uC788\uC2B5\uB2C8\uB2E4. \uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uAD00\uB9AC\uD558\uB294 \uB370 \uC0AC\uC6A9\uD558\uB824\uB294 " +
                                               "\uAD00\uB9AC \uC635\uC158\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "EM_CONFIGURE_OPTION", "Enterprise Manager\uB97C " +
                                               "\uC0AC\uC6A9\uD558\uC5EC \uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uAD6C\uC131"
                                           }
                                       ,
                                           {
                                               "CENTRAL_MODE", "\uC911\uC559 \uAD00\uB9AC\uB97C \uC704\uD574 " +
                                               "Grid Control\uC5D0 \uB4F1\uB85D"
                                           }
                                       ,
                                           {
                                               "SELECT_OMS", "\uAD00\uB9AC \uC11C\uBE44\uC2A4"}
                                       ,
                                           {
                                               "NO_AGENTS_FOUND", "\uC5D0\uC774\uC804\uD2B8\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. " +
                                               "         "
                                           }
                                       ,
                                           {
                                               "LOCAL_MODE", "\uB85C\uCEEC \uAD00\uB9AC\uB97C \uC704\uD574 " +
                                               "Database Control \uAD6C\uC131"
                                           }
                                       ,
                                           {
                                               "ENABLE_EMAIL", "\uACBD\uBCF4 \uD1B5\uC9C0\uB97C " +
                                               "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815"
                                           }
                                       ,
                                           {
                                               "SMTP_SERVER", "\uC1A1\uC2E0 \uBA54\uC77C(SMTP) \uC11C\uBC84:"}
                                       ,
                                           {
                                               "EMAIL_ADDRESS", "\uC218\uC2E0\uC790 \uC804\uC790 \uBA54\uC77C " +
                                               "\uC8FC\uC18C:"
                                           }
                                       ,
                                           {
                                               "EM_WARNING", "\uC774 \uC2DC\uC2A4\uD15C\uC5D0 " +
                                               "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uAC00 \uC5C6\uACE0 " +
                                               "\uC120\uD0DD\uB41C \uC124\uCE58\uC5D0 Enterprise Manager " +
                                               "\uC800\uC7A5\uC18C \uC0DD\uC131 \uC2A4\uD06C\uB9BD\uD2B8\uAC00 " +
                                               "\uD3EC\uD568\uB418\uC9C0 \uC54A\uC558\uC73C\uBBC0\uB85C " +
                                               "Enterprise Manager\uB97C \uD1B5\uD55C \uAD00\uB9AC\uB97C " +
                                               "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "SAME_PASSWORDS", "\uBAA8\uB4E0 \uACC4\uC815\uC5D0 \uB3D9\uC77C\uD55C " +
                                               "\uBE44\uBC00\uBC88\uD638 \uC0AC\uC6A9"
                                           }
                                       ,
                                           {
                                               "DIFFERENT_PASSWORDS", "\uB2E4\uB978 \uBE44\uBC00\uBC88\uD638 " +
                                               "\uC0AC\uC6A9"
                                           }
                                       ,
                                           {
                                               "ENABLE_BACKUP", "\uBCF5\uAD6C " +
                                               "\uC601\uC5ED\uC73C\uB85C\uC758 \uC77C \uB2E8\uC704 " +
                                               "\uB514\uC2A4\uD06C \uBC31\uC5C5\uC744 " +
                                               "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815"
                                           }
                                       ,
                                           {
                                               "START_TIME", "\uBC31\uC5C5 \uC2DC\uC791 \uC2DC\uAC04:"}
                                       ,
                                           {
                                               "AM_LABEL", "\uC624\uC804"}
                                       ,
                                           {
                                               "PM_LABEL", "\uC624\uD6C4"}
                                       ,
                                           //
                                           // credentials
                                           //

                                           {
                                               "DATABASE_CREDENTIAL_GROUP", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 " +
                                               "\uC778\uC99D\uC11C"
                                           }
                                       ,
                                           //
                                           // recovery config
                                           //
                                           {
                                               "DATABASE_RECOVERY_AREA_TITLE", "\uBCF5\uAD6C \uAD6C\uC131"}
                                       ,
                                           {
                                               "RECOVERY_PAGE_DESC", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 " +
                                               "\uB300\uD55C \uBCF5\uAD6C \uC635\uC158\uC744 " +
                                               "\uC120\uD0DD\uD569\uB2C8\uB2E4:"
                                           }
                                       ,
                                           {
                                               "RECOVERY_AREA_OPTION", "\uBE60\uB978 \uBCF5\uAD6C " +
                                               "\uC601\uC5ED \uC9C0\uC815"
                                           }
                                       ,
                                           {
                                               "RECOVERY_AREA_DESC", "\uC624\uB77C\uD074\uC740 \uB370\uC774\uD130 " +
                                               "\uBCF4\uD638 \uBC0F \uC131\uB2A5\uC744 \uC704\uD574 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C \uBC0F " +
                                               "\uBCF5\uAD6C \uD30C\uC77C\uC744 \uBB3C\uB9AC\uC801\uC73C\uB85C " +
                                               "\uB2E4\uB978 \uB514\uC2A4\uD06C\uC5D0 \uB458 \uAC83\uC744 " +
                                               "\uAD8C\uC7A5\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "RECOVERY_AREA", "\uBE60\uB978 \uBCF5\uAD6C \uC601\uC5ED:"}
                                       ,
                                           {
                                               "RECOVERY_AREA_SIZE", "\uBE60\uB978 \uBCF5\uAD6C \uC601\uC5ED " +
                                               "\uD06C\uAE30:"
                                           }
                                       ,
                                           {
                                               "DB_RECOVERY_FILE_DEST_LABEL",
                                               "\uBE60\uB978 \uBCF5\uAD6C \uC601\uC5ED\uC740 \uBC31\uC5C5 " +
                                               "\uBC0F \uBCF5\uAD6C \uAD00\uB828 \uD30C\uC77C " +
                                               "\uC800\uC7A5\uC5D0 \uC0AC\uC6A9\uB418\uB294 Oracle " +
                                               "\uAD00\uB9AC \uB514\uC2A4\uD06C \uC704\uCE58\uC785\uB2C8\uB2E4. " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBCF5\uAD6C " +
                                               "\uD504\uB85C\uC138\uC2A4\uC758 \uC18D\uB3C4, \uC2E0\uB8B0\uC131 " +
                                               "\uBC0F \uAD00\uB9AC \uD6A8\uC728\uC131\uC744 \uD06C\uAC8C " +
                                               "\uD5A5\uC0C1\uC2DC\uD0A4\uBBC0\uB85C Oracle\uC740 \uBE60\uB978 " +
                                               "\uBCF5\uAD6C \uC601\uC5ED\uC744 \uAD6C\uC131\uD560 \uAC83\uC744 " +
                                               "\uAC15\uB825\uD788 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "ARCHIVE_LOG_DESC", "\uBE60\uB978 \uBCF5\uAD6C " +
                                               "\uC601\uC5ED\uC744 \uC9C0\uC815\uD55C \uACBD\uC6B0 " +
                                               "\uC544\uCE74\uC774\uBE0C \uB85C\uADF8\uAC00 \uBE60\uB978 " +
                                               "\uBCF5\uAD6C \uC601\uC5ED\uC73C\uB85C \uC774\uB3D9\uD569\uB2C8\uB2E4. " +
                                               "\uB2E4\uB978 \uC544\uCE74\uC774\uBE0C \uB85C\uADF8 " +
                                               "\uB300\uC0C1\uC744 \uC9C0\uC815\uD558\uBA74 \uC774 " +
                                               "\uB300\uC0C1\uC774 \uBE60\uB978 \uBCF5\uAD6C \uC601\uC5ED " +
                                               "\uB300\uC2E0 \uC0AC\uC6A9\uB429\uB2C8\uB2E4. \uC544\uCE74\uC774\uBE0C " +
                                               "\uB85C\uADF8 \uD30C\uC77C\uC740 \uC5EC\uB7EC " +
                                               "\uB514\uC2A4\uD06C\uC758 \uC5EC\uB7EC \uC704\uCE58\uC5D0 " +
                                               "\uBD84\uC0B0\uC2DC\uCF1C \uC791\uC131\uD558\uB294 \uAC83\uC774 " +
                                               "\uC88B\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           //
                                           // Security info page
                                           //
                                           {
                                               "SECURITY_INFO", "\uBCF4\uC548\uC744 \uC704\uD574 " +
                                               "\uB2E4\uC74C \uC0AC\uC6A9\uC790 \uACC4\uC815\uC5D0 " +
                                               "\uB300\uD55C \uBE44\uBC00\uBC88\uD638\uB97C " +
                                               "\uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DBSNMP_NOTE", "\uCC38\uACE0: \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 " +
                                               "\uACC4\uC815\uC774 \uC874\uC7AC\uD558\uBA74 DBSNMP " +
                                               "\uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638\uAC00 " +
                                               "\uC218\uC815\uB429\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "BROWSER_LOCATION", "\uC0AC\uC6A9\uD560 \uBE0C\uB77C\uC6B0\uC800\uB97C " +
                                               "\uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "FILE_NOT_EXIST_ERROR", "\uC9C0\uC815\uB41C \uD30C\uC77C\uC774 " +
                                               "\uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. " +
                                               "\uC801\uD569\uD55C \uD30C\uC77C\uC744 \uCC3E\uC73C\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           //
                                           // HTMLDB
                                           //
                                           {
                                               "HTMLDB_CUSTOMIZE_DESCRIPTION",
                                               "\uB0B4\uC7A5 PL/SQL \uAC8C\uC774\uD2B8\uC6E8\uC774\uB97C " +
                                               "\uAD6C\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
                                           }
                                       ,
                                           {
                                               "EMBEDDED_GATEWAY_ENABLE", "\uC608, \uB0B4\uC7A5 PL/SQL " +
                                               "\uAC8C\uC774\uD2B8\uC6E8\uC774 \uAD6C\uC131"
                                           }
                                       ,
                                           {
                                               "EMBEDDED_GATEWAY_DISABLE", "\uC544\uB2C8\uC624, " +
                                               "\uB0B4\uC7A5 PL/SQL \uAC8C\uC774\uD2B8\uC6E8\uC774\uB97C " +
                                               "\uAD6C\uC131\uD558\uC9C0 \uC54A\uC74C"
                                           }
                                       ,
                                           {
                                               "EMBEDDED_GATEWAY_ENABLE_NOTE",
                                               "\uB0B4\uC7A5 PL/SQL " +
                                               "\uAC8C\uC774\uD2B8\uC6E8\uC774\uC5D0\uC11C " +
                                               "\uC2E4\uD589\uB418\uB3C4\uB85D Oracle HTML " +
                                               "DB\uB97C \uC790\uB3D9\uC73C\uB85C \uAD6C\uC131\uD558\uB824\uBA74 " +
                                               "\uC774 \uC635\uC158\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624. " +
                                               "\uB0B4\uC7A5 \uAC8C\uC774\uD2B8\uC6E8\uC774\uB97C \uC0AC\uC6A9\uD558\uBA74 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uAE30\uC874 XML " +
                                               "DB HTTP \uB9AC\uC2A4\uB108\uB97C \uD65C\uC6A9\uD558\uC5EC " +
                                               "\uBC30\uCE58\uAC00 \uB2E8\uC21C\uD654\uB429\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "EMBEDDED_GATEWAY_DISABLE_NOTE",
                                               "Oracle HTTP Server\uC640 " +
                                               "mod_plsql\uC5D0\uC11C \uC2E4\uD589\uB418\uB3C4\uB85D " +
                                               "Oracle HTML DB\uB97C \uC218\uB3D9\uC73C\uB85C " +
                                               "\uAD6C\uC131\uD558\uAC70\uB098, \uB098\uC911\uC5D0 " +
                                               "\uB0B4\uC7A5 \uAC8C\uC774\uD2B8\uC6E8\uC774\uB97C " +
                                               "\uC218\uB3D9\uC73C\uB85C \uAD6C\uC131\uD558\uB824\uBA74 \uC774 " +
                                               "\uC635\uC158\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
                                           }
                                       ,
                                           {
                                               "HTMLDB_LANGUAGES_DESC", "\uC601\uC5B4\uAC00 \uC544\uB2CC " +
                                               "\uC5B8\uC5B4\uB85C HTML DB\uB97C \uC2E4\uD589\uD558\uB824\uBA74 " +
                                               "\uBAA9\uB85D\uC5D0\uC11C \uD574\uB2F9 \uC5B8\uC5B4\uB97C " +
                                               "\uC120\uD0DD\uD558\uC2ED\uC2DC\uC624. \uCC38\uACE0: " +
                                               "\uB2E4\uB978 \uC5B8\uC5B4\uB97C \uC120\uD0DD\uD558\uBA74 " +
                                               "\uC601\uC5B4\uB3C4 \uC124\uCE58\uB429\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "LANGUAGE_LABEL", "\uC5B8\uC5B4:"}
                                       ,
                                           {
                                               "NO_ADDITIONAL_LANGUAGE", "<\uCD94\uAC00 \uC5B8\uC5B4 \uC5C6\uC74C>"}
                                       ,
                                           // ASMCA
                                           {
                                               "ASM_PASSWORD_USAGE", "ASM \uC778\uC2A4\uD134\uC2A4\uC5D0 " +
                                               "\uC811\uC18D\uD558\uB824\uBA74 \uBE44\uBC00\uBC88\uD638\uB97C " +
                                               "\uC9C0\uC815\uD558\uC2ED\uC2DC\uC624. EM \uC5D0\uC774\uC804\uD2B8\uC5D0\uC11C " +
                                               "ASM\uACFC \uD1B5\uC2E0\uD558\uB824\uBA74 \uC774 " +
                                               "\uBE44\uBC00\uBC88\uD638\uAC00 \uD544\uC694\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "ASM_PASSWORD_LABEL", "ASMSNMP \uBE44\uBC00\uBC88\uD638 " +
                                               "\uC9C0\uC815:"
                                           }
                                       ,
                                           {
                                               "ASM_CONFIRM_PASSWORD_LABEL", "ASMSNMP " +
                                               "\uBE44\uBC00\uBC88\uD638 \uD655\uC778:"
                                           }
                                       ,
                                           {
                                               "ASM_PORT", "ASM \uB9AC\uC2A4\uB108 \uD3EC\uD2B8:"}
                                       ,
                                           {
                                               "MULTIPLEX_REDO", "\uB9AC\uB450 \uB85C\uADF8 \uBC0F \uC81C\uC5B4 " +
                                               "\uD30C\uC77C \uB2E4\uC911\uD654..."
                                           }
                                       ,
                                           {
                                               "MULTIPLEX_REDO_TITLE", "\uB9AC\uB450 \uB85C\uADF8 \uBC0F " +
                                               "\uC81C\uC5B4 \uD30C\uC77C \uB2E4\uC911\uD654"
                                           }
                                       ,
                                           {
                                               "AUTOMATIC_ARCHIVAL", "\uC790\uB3D9 \uC544\uCE74\uC774\uBE0C"}
                                       ,
                                           {
                                               "ARCHIVE_LOG_FORMAT", "\uC544\uCE74\uC774\uBE0C \uB85C\uADF8 " +
                                               "\uD30C\uC77C \uD615\uC2DD"
                                           }
                                       ,
                                           {
                                               "ARCHIVE_LOG_DEST_LABEL", "\uC544\uCE74\uC774\uBE0C " +
                                               "\uB85C\uADF8 \uB300\uC0C1"
                                           }
                                       ,

                                           {
                                               "DB_CREATE_ONLINE_LOG_DEST_NOTE",
                                               "\uACB0\uD568 \uD5C8\uC6A9 \uBC94\uC704\uB97C \uB113\uD788\uB824\uBA74 \uC628\uB77C\uC778 " +
                                               "\uB9AC\uB450 \uB85C\uADF8 \uBC0F \uC81C\uC5B4 \uD30C\uC77C\uC744 \uC5EC\uB7EC " +
                                               "\uB514\uC2A4\uD06C\uC758 \uC5EC\uB7EC \uC704\uCE58\uC5D0 \uBD84\uC0B0\uC2DC\uCF1C " +
                                               "\uC0DD\uC131\uD558\uB294 \uAC83\uC774 \uC88B\uC2B5\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "DB_CREATE_ONLINE_LOG_DEST_LABEL", "\uB9AC\uB450 \uB85C\uADF8 \uBC0F \uC81C\uC5B4 " +
                                               "\uD30C\uC77C \uB300\uC0C1"
                                           }
                                       ,
                                           {
                                               "DATABASE_SELECTION", "\uC120\uD0DD"}
                                       ,
                                           {
                                               "DG_NAME", "\uB514\uC2A4\uD06C \uADF8\uB8F9 \uC774\uB984"}
                                       ,
                                           {
                                               "DG_SIZE", "\uD06C\uAE30(MB)"}
                                       ,
                                           {
                                               "DG_FREE", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04(MB)"}
                                       ,
                                           {
                                               "DG_SIZE_UNIT", "\uB2E8\uC704"}
                                       ,
                                           {
                                               "DG_REDUNDANCY", "\uC911\uBCF5\uC131"}
                                       ,

                                           {
                                               "DG_STATE", "\uC2DC/\uB3C4"}
                                       ,
                                           {
                                               "SIZE_GB", "\uD06C\uAE30(GB)"}
                                       ,
                                           {
                                               "FREEMB_NOTE", "\uCC38\uACE0: \uC0AC\uC6A9 \uAC00\uB2A5\uD55C " +
                                               "\uACF5\uAC04(MB)\uC774\uB780 \uC774\uC911\uD654\uC5D0 \uC0AC\uC6A9\uD560 " +
                                               "\uC218 \uC788\uB294 \uACF5\uAC04\uAE4C\uC9C0 \uACE0\uB824\uB418\uC5B4 " +
                                               "\uC788\uB294 \uC5EC\uC720 \uACF5\uAC04\uC744 \uC758\uBBF8\uD569\uB2C8\uB2E4."
                                           }
                                       ,
                                           {
                                               "SELECT_FROM_DISKGROUPS", "\uB514\uC2A4\uD06C \uADF8\uB8F9 \uC120\uD0DD"}
                                       ,
                                           {
                                               "AVAILABLE_DG", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uB514\uC2A4\uD06C " +
                                               "\uADF8\uB8F9"
                                           }
                                       ,
                                           {
                                               "DG_ADD_DISK", "\uB514\uC2A4\uD06C \uCD94\uAC00"}
                                       ,
                                           {
                                               "DG_NEW", "\uC0C8\uB85C \uB9CC\uB4E4\uAE30"}
                                       ,
                                           {
                                               "MOUNT", "\uB9C8\uC6B4\uD2B8"}
                                       ,
                                           {
                                               "MOUNTALL", "\uBAA8\uB450 \uB9C8\uC6B4\uD2B8"}
                                       ,
                                           {
                                               "MANAGE_TEMPLATES", "\uD15C\uD50C\uB9AC\uD2B8 \uAD00\uB9AC"}
                                       ,
                                           {
                                               "OSM_MOUNTED_ON", "\uB9C8\uC6B4\uD2B8 \uC704\uCE58: {0}"}
                                       ,
                                           {
                                               "OSM_CREDENTIALS", "ASM \uC778\uC99D\uC11C"}
                                       ,

                                           {
                                               "OSM_SPECIFIC_CREDENTIALS", "ASM\uC5D0 \uAD00\uB828\uB41C SYS \uBE44\uBC00\uBC88\uD638"}
                                       ,
                                           {
                                               "ASMSNMP_SPECIFIC_CREDENTIALS", "ASM\uC5D0 \uAD00\uB828\uB41C ASMSNMP " +
                                               "\uBE44\uBC00\uBC88\uD638 \uC9C0\uC815"
                                           }
                                       ,
                                           {
                                               "HASI_DB_REGISTRATION", "Oracle Restart\uC5D0 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD558\uB294 \uC911"
                                           }
                                       ,
                                           {
                                               "MGMT_DB_REGISTRATION", "Oracle Grid Infrastructure\uC5D0 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C " +
                                               "\uB4F1\uB85D\uD558\uB294 \uC911"
                                           }
                                       ,

                                           {
                                               "EDIT_ARCHIVE_PARAMS_TITLE", "\uC544\uCE74\uC774\uBE0C " +
                                               "\uB85C\uADF8 \uB9E4\uAC1C\uBCC0\uC218"
                                           }
                                       ,

                                           {
                                               "LISTENER_CONFIGURATION", "\uB9AC\uC2A4\uB108 \uAD6C\uC131"}
                                       ,
                                           {
                                               "LOCATION", "\uC704\uCE58"}
                                       ,

                                           {
                                               "MANAGEMENT_OPTIONS_DESC", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 " +
                                               "\uB300\uD55C \uAD00\uB9AC \uC635\uC158\uC744 " +
                                               "\uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."
                                           }
                                           ,
                                           {
                                               "CONFIGURE_EM_EXPRESS", "EM(Enterprise Manager) Database " +
                                               "Express \uAD6C\uC131"
                                           }
                                       ,
                                           {
                                               "EM_EXPRESS_PORT", "EM Database Express " +
                                               "\uD3EC\uD2B8:"
                                           }
                                       ,
                                           {
                                               "REGISTER_GRID_CONTROL", "EM(Enterprise " +
                                               "Manager) Cloud Control\uC5D0 \uB4F1\uB85D"
                                           }
                                       ,
                                           {
                                               "DEREGISTER_GRID_CONTROL", "EM(Enterprise " +
                                               "Manager) Cloud Control\uC5D0\uC11C \uB4F1\uB85D " +
                                               "\uD574\uC81C"
                                           }
                                       ,
                                           {
                                               "OMS_HOST", "OMS \uD638\uC2A4\uD2B8:"}
                                       ,
                                           {
                                               "OMS_PORT", "OMS \uD3EC\uD2B8:"}
                                       ,
                                           {
                                               "EM_ADMIN_PASSWORD", "EM \uAD00\uB9AC\uC790 " +
                                               "\uBE44\uBC00\uBC88\uD638:"
                                           }
                                       ,
                                           {
                                               "EM_ADMIN_USERNAME", "EM \uAD00\uB9AC\uC790 " +
                                               "\uC0AC\uC6A9\uC790 \uC774\uB984:"
                                           }
                                       ,
                                           {
                                               "REGISTER_CVU", "CVU(\uD074\uB7EC\uC2A4\uD130 \uD655\uC778 " +
                                               "\uC720\uD2F8\uB9AC\uD2F0) \uAC80\uC0AC\uB97C \uC704\uD574 " +
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131"
                                           }
                                       ,
                                           {
                                               "RUN_CVU_CHECKS", "CVU(\uD074\uB7EC\uC2A4\uD130 \uD655\uC778 " +
                                               "\uC720\uD2F8\uB9AC\uD2F0) \uAC80\uC0AC\uB97C \uC8FC\uAE30\uC801\uC73C\uB85C " +
                                               "\uC2E4\uD589"
                                           }
                                       ,
                                           {
                                               "INVALID_DBSNMP_PASSWORD", "\uBD80\uC801\uD569\uD55C " +
                                               "DBSNMP \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638 "
                                           }

                                       };
}
