/*
 * Supplies the Korean text for the assistant utility messages as a Java resource bundle keyed by
 * string. Callers never reference this class directly: ResourceBundle.getBundle picks it by its
 * _ko suffix when the requested locale is Korean. The base-named bundle for the same family then
 * serves as parent for any key absent here. ListResourceBundle pulls the key/value table through
 * getContents the first time a lookup is made and answers every later lookup from that cached map.
 * The values are MessageFormat patterns whose numbered placeholders are filled by the caller's
 * arguments, so translation and formatting stay separate from the code raising the message.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, the implicit one here, because
 * ResourceBundle.getBundle instantiates it reflectively by name. Its simple name must keep the
 * base name plus the _ko suffix, or Korean lookups fall back to the parent or default bundle.
 */
public class MessageList_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once per bundle instance, when the first key is looked up, and
     * copies the pairs into its own lookup map. Later changes to the returned array are therefore
     * not seen by lookups already answered from that map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy. A null key or null value in any row
        // would make the superclass fail with a NullPointerException when it builds its map. A key
        // missing here is resolved through the parent bundle, and getString throws
        // MissingResourceException only when no bundle in the chain has it.
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key, which must match the key callers pass to
     * getString, and a String pattern. Callers usually pass the pattern to MessageFormat, where
     * {n} takes the n-th argument. For example, STEP_N_OF_M formatted with 2 and 5 yields its
     * leading text followed by "2/5". In that syntax a doubled apostrophe, as in ''netca
     * /crsupgrade'', prints one literal quote. Adjacent literals joined with + become one
     * compile-time constant. Embedded \n breaks and leading or trailing spaces, as in
     * COMP_UPGRADE_ERROR and ASM_CONNECTION_PROBLEM, are kept verbatim in the displayed text. When
     * a placeholder is added or renumbered, the caller's argument order has to change with it,
     * because MessageFormat matches arguments by index, not by name.
     */
    static final Object[][] contents = {
        //*********************************************************************
        //  Reusable commands
        //*********************************************************************
            /**
        * Add an OraTab entry
        */
            { "ADD_ENTRY_ORATAB_SCRIPT", "{0}\uc5d0 \ucd94\uac00\ud574\uc57c \ud560 \ud56d\ubaa9: {1}:{2}:{3}" },

            /**
        * Remove an OraTab entry
        */
            {"DELETE_ENTRY_ORATAB_SCRIPT", "{0}\uc5d0\uc11c \uc81c\uac70\ud574\uc57c \ud560 \ud56d\ubaa9: {1}:{2}:{3}"},

            /**
        * Step 'i' of 'n'
        */
            {"STEP_N_OF_M", "\ub2e8\uacc4 {0}/{1}"},

            /**
        * This wizard is busy loading its content title
        */
            {"CONTENT_LOAD_MSG", "\ub0b4\uc6a9\uc744 \ub85c\ub4dc\ud558\ub294 \uc911\uc785\ub2c8\ub2e4. \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624."},

        //********************************************************************
        //  Directory Service Messages
        //********************************************************************
            /**
        * Error creating Database Entry in Directory Service
        */
            {"DS_CREATE_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud56d\ubaa9\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            /**
        * Error deleting Database Entry in Directory Service
        */
            {"DS_DELETE_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0\uc11c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud56d\ubaa9\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            /**
        * Error authenticating with Directory Service
        */
            {"DS_AUTHENTICATION_ERROR", "\ubd80\uc801\ud569\ud55c \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4 \uc778\uc99d\uc11c\uc785\ub2c8\ub2e4."},

            /**
        * Directory Service access violation
        */
            {"DS_ACCESS_CTL_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4 \uc561\uc138\uc2a4 \uc704\ubc18\uc785\ub2c8\ub2e4."},

            /**
        * Unknown Error with Directory Service
        */
            {"DS_UNKNOWN_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911 \uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        //********************************************************************
        // Directory Service Integration Messages
        //********************************************************************
            /**
        * Error configuring Directory Service integration
        */
            {"DSI_CREATE_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4 \ud1b5\ud569\uc744 \uad6c\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            /**
        * Error importing certificate into Oracle Wallet
        */
            {"DSI_IMPORT_CERTIFICATE_ERROR", "Oracle \uc804\uc790 \uc9c0\uac11\uc73c\ub85c \uc778\uc99d\uc11c\ub97c \uc784\ud3ec\ud2b8\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        //********************************************************************
        //  Schema Messages
        //********************************************************************
            /**
        * Schema missing
        */
            {"NO_SCHEMA_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 Oracle Schema\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

            /**
        * Schema incompatible
        */
            {"INCOMPATIBLE_SCHEMA_ERROR", "\ud638\ud658\ub418\uc9c0 \uc54a\ub294 Oracle Schema \ubc84\uc804\uc785\ub2c8\ub2e4."},

            /**
        * Required Schema
        */
            {"REQUIRED_SCHEMA_NOTE", "Oracle10g \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ub4f1\ub85d\ud558\ub824\uba74 {0} \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc758 Oracle Schema\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc758 \ud604\uc7ac Oracle Schema \ubc84\uc804\uc740 {1}\uc785\ub2c8\ub2e4."},

        //********************************************************************
        // ASM (Automatic Storage Management) Messages
        //********************************************************************
            /**
        * ASM instance not validated
        */
            {"ASM_INSTANCE_NOT_VALIDATED", "ASM\uc744 \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ASM\uc5d0\uc11c \ub2e8\uc77c \ub514\uc2a4\ud06c \uadf8\ub8f9\uc774 \ub9c8\uc6b4\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},

            /**
        * Grid Infrastructure or Clusterware home not found
        */
            {"ASM_HOME_NOT_FOUND", "\uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc6e8\uc5b4 \ud648\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ASM\uc774 \uc774 \ud648\uc5d0\uc11c \uc2e4\ud589 \uc911\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. "},

            /**
        * Must log in SYSDBA role to ASM
        */
            {"NOT_CONNECT_AS_SYSDBA", "SYSDBA \ub864\uc744 \uc0ac\uc6a9\ud558\uc5ec ASM\uc5d0 \uc811\uc18d\ud558\uae30 \uc704\ud55c OS \uc778\uc99d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. ASM\uc744 \uc800\uc7a5 \uc601\uc5ed\uc73c\ub85c \uc0ac\uc6a9\ud558\ub824\uba74 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc774 \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."},

            /**
        * ASM instance not configured locally
        */
            {"LOCAL_ASM_NOT_FOUND", "{0}\uc5d0 \uad6c\uc131\ub41c ASMCA\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ASMCA\ub97c \uc0ac\uc6a9\ud558\uc5ec ASM\uc744 \uad6c\uc131\ud558\uc2ed\uc2dc\uc624."},

            /**
        * Unable to connect to ASM
        */
            {"ASM_CONNECTION_PROBLEM", "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 ASM\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc74c:\n "},

        //********************************************************************
        //  Context Messages
        //********************************************************************
            /**
        * Context missing
        */
            {"NO_CONTEXT_ERROR", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 Oracle Schema\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

            /**
        * Context incompatible
        */
            {"INCOMPATIBLE_CONTEXT_ERROR", "\ud638\ud658\ub418\uc9c0 \uc54a\ub294 Oracle Context \ubc84\uc804\uc785\ub2c8\ub2e4."},

            /**
        * Required Context
        */
            {"REQUIRED_CONTEXT_NOTE", "Oracle10g \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ub4f1\ub85d\ud558\ub824\uba74 {0} \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc758 Oracle Context\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc758 \ud604\uc7ac Oracle Context \ubc84\uc804\uc740 {1}\uc785\ub2c8\ub2e4."},

        //********************************************************************
        //  RDBMS Schema Messages
        //********************************************************************
            /**
        * RDBMS Schema incompatible
        */
            {"INCOMPATIBLE_RDBMS_SCHEMA_ERROR", "\ud638\ud658\ub418\uc9c0 \uc54a\ub294 RDBMS \uc2a4\ud0a4\ub9c8 \ubc84\uc804\uc785\ub2c8\ub2e4."},

            /**
        * Required RDBMS Schema
        */
            {"REQUIRED_RDBMS_SCHEMA_NOTE", "Oracle10g \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ub4f1\ub85d\ud558\ub824\uba74 {0} \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc758 RDBMS \uc2a4\ud0a4\ub9c8\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc758 \ud604\uc7ac RDBMS \uc2a4\ud0a4\ub9c8 \ubc84\uc804\uc740 {1}\uc785\ub2c8\ub2e4."},

        //********************************************************************
        //  RDBMS Context Messages
        //********************************************************************
            /**
        * RDBMS Context incompatible
        */
            {"INCOMPATIBLE_RDBMS_CONTEXT_ERROR", "\ud638\ud658\ub418\uc9c0 \uc54a\ub294 RDBMS \ucee8\ud14d\uc2a4\ud2b8 \ubc84\uc804\uc785\ub2c8\ub2e4."},

            /**
        * Required RDBMS Context
        */
            {"REQUIRED_RDBMS_CONTEXT_NOTE", "Oracle10g \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ub4f1\ub85d\ud558\ub824\uba74 {0} \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc758 RDBMS \ucee8\ud14d\uc2a4\ud2b8\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc758 \ud604\uc7ac RDBMS \ucee8\ud14d\uc2a4\ud2b8 \ubc84\uc804\uc740 {1}\uc785\ub2c8\ub2e4."},

        //********************************************************************
        //  Schema Upgrade Messages
        //********************************************************************
            /**
        * Directory Service must be upgraded
        */
            {"DS_UPGRADE_NODE", "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\ub97c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\uace0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub4f1\ub85d\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

        //********************************************************************
        //  Oracle Wallet Manager Messages
        //********************************************************************
            /**
        * Oracle Wallet Manager Error creating Database Entry
        */
            {"WALLET_CREATE_ERROR", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc804\uc790 \uc9c0\uac11\uc5d0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud56d\ubaa9\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            /**
        * Oracle Wallet Manager Error deleting Database Entry
        */
            {"WALLET_DELETE_ERROR", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc804\uc790 \uc9c0\uac11\uc5d0\uc11c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud56d\ubaa9\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            /**
        * Existing database wallet cannot be opened
        */
            {"WALLET_MODIFY_ERROR", "\uae30\uc874 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc804\uc790 \uc9c0\uac11\uc744 \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0c8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc804\uc790 \uc9c0\uac11\uc744 \uc0dd\uc131\ud558\uaca0\uc2b5\ub2c8\uae4c?"},

            /**
        * Oracle Wallet Manager Error creating Database Entry: Password
        * Incorrect.
        */
            {"WALLET_PASSWORD_ERROR", "\ubd80\uc801\ud569\ud55c \uc804\uc790 \uc9c0\uac11 \ube44\ubc00\ubc88\ud638\uc785\ub2c8\ub2e4."},

            /**
        * Passwords entered are not the same
        */
            {"WALLET_PASSWORDS_DO_NOT_MATCH", "\uc804\uc790 \uc9c0\uac11 \ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

            /**
        * Oracle Wallet Manager Error creating Database Entry: Policy Incorrect.
        */
            {"WALLET_PASSWORD_POLICY_ERROR", "\uc804\uc790 \uc9c0\uac11 \ube44\ubc00\ubc88\ud638\ub294 8\uc790 \uc774\uc0c1\uc774\uc5b4\uc57c \ud558\uba70 \uc22b\uc790 \ub610\ub294 \ud2b9\uc218 \ubb38\uc790\uc640 \uc870\ud569\ub41c \uc601\ubb38\uc790\ub97c \ud3ec\ud568\ud574\uc57c \ud569\ub2c8\ub2e4."},

        //********************************************************************
        //  Invalid Credentials
        //********************************************************************
            /**
        * User Name or Password invalid.
        */
            {"INVALID_CREDENTIALS", "\uc0ac\uc6a9\uc790 \uc774\ub984 \ub610\ub294 \ube44\ubc00\ubc88\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

        //********************************************************************
        //  Tablespace not found
        //********************************************************************
            /**
        *  Tablespace for database option not found
        */
            {"OPTION_TABLESPACE_NOT_FOUND", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc635\uc158 {0}\uc5d0 \ub300\ud55c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc774 \uc635\uc158\uc744 \uc124\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        //********************************************************************
        // Password entry messages
        //********************************************************************
            /**
        * Passwords don't match.
        */
            {"CONF_PSWD_NOT_SAME_TO_PSEW", "\ub2e4\uc74c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \ub450 \uac1c\uc758 \ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uac01 \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 \ub450 \uac1c\uc758 \ub3d9\uc77c\ud55c \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

        /**
        * Out of range warning
        */
        {"OUT_OF_RANGE", "\"{0}\" \ud544\ub4dc\uac00 \ubc94\uc704\ub97c \ubc97\uc5b4\ub0ac\uc2b5\ub2c8\ub2e4. {1}\uacfc {2} \uc0ac\uc774\uc758 \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

        //********************************************************************
        // Misc Messages
        //********************************************************************
        /**
        * Invalid path.
        */
        {"INVALID_PATH", "\ud30c\uc77c \uacbd\ub85c {0}\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uad8c\ud55c\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},

        /**
        * Invalid disk group.
        */
        {"INVALID_DISKGROUP", "\ub514\uc2a4\ud06c \uadf8\ub8f9 {0}\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

        /**
        * SID is null
        */
            {"SID_NULL", "SID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c"},

            /**
        * Process error
        */
            {"PROCESS_ERROR", "\ucc98\ub9ac \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}"},

            /**
        * Manual network update.
        */
            {"MANUAL_NETWORK_UPDATE", "\"{2}\" \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud574 \ub124\ud2b8\uc6cc\ud06c \ud30c\uc77c \"{0}\" \ubc0f \"{1}\"\uc744(\ub97c) \uc5c5\ub370\uc774\ud2b8\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\uc74c \ub9ac\uc2a4\ub108\ub97c \uc5c5\ub370\uc774\ud2b8\ud574\uc57c \ud569\ub2c8\ub2e4.\n{3}.\n\uc774 \uc791\uc5c5\uc740 \uc218\ub3d9\uc73c\ub85c \uc218\ud589\ud574\uc57c \ud569\ub2c8\ub2e4.\n\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 \"Oracle Net Services Administrator''s Guide\"\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},

            /**
        * Manual listener reload.
        */
            {"MANUAL_LISTENER_RELOAD", "\"{1}\" \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \"{0}\" \ub124\ud2b8\uc6cc\ud06c \ud30c\uc77c\uc744 \ubcc0\uacbd\ud55c \ud6c4 \ub2e4\uc74c \ub9ac\uc2a4\ub108\ub97c \uc7ac\ub85c\ub4dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\n{2}\n\uc774 \uc791\uc5c5\uc740 \uc218\ub3d9\uc73c\ub85c \uc218\ud589\ud574\uc57c \ud569\ub2c8\ub2e4.\n\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 \"Oracle Net Services Administrator''s Guide\"\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},

            /**
        * Exception thrown during process launch
        */
            { "EXEC_ERROR", "\ub2e4\uc74c \ud504\ub85c\uc138\uc2a4\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd:\n{0}\n\uc624\ub958:\n{1}" },

            /**
        * Exception thrown during configuration upgrade
        */
            { "COMP_UPGRADE_ERROR", " \uad6c\uc131 \uc694\uc18c \uc5c5\uadf8\ub808\uc774\ub4dc \uc624\ub958:" },

                //*******************************************************************
                // File operation messages
                //*******************************************************************
            /**
        * Failed to copy file
        */
            {"FILE_COPY_ERR", "\"{1}\"\uc5d0 \"{0}\" \ud30c\uc77c\uc744 \ubcf5\uc0ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            /**
        * no access to file
        */
            {"FILE_ACCESS_ERR", "\"{0}\" \ud30c\uc77c\uc5d0 \uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. "},

                //*******************************************************************
                // Cluster messages
                //******************************************************************
            /**
        * Not running on a cluster.
        */
            {"NOT_CLUSTER", "\ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \uc2e4\ud589\ub418\uace0 \uc788\uc9c0 \uc54a\uc74c"},

            /**
        * Invalid handle for cluster database.
        */
            {"INVALID_CLUSTDB_HANDLE", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \ud578\ub4e4\uc774 \ubd80\uc801\ud569\ud568. \"{0}\"\uc785\ub2c8\ub2e4."},

            /**
        * Invalid Role.
        */
            {"INVALID_ROLE", "\ubd80\uc801\ud569\ud55c \ub864 \"{0}\"\uc774(\uac00) \"{1}\" \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

            /**
        * Instance does not exists.
        */
            {"INSTANCE_NOT_EXISTS", "\"{0}\" \uc778\uc2a4\ud134\uc2a4\ub294 \ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\"\uc5d0 \uc18d\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

            /**
        * Instance exists in cluster DB.
        */
            {"INSTANCE_EXISTS", "\"{0}\" \uc778\uc2a4\ud134\uc2a4\ub294 \uc774\ubbf8 \ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\"\uc5d0 \uc18d\ud569\ub2c8\ub2e4."},

            /**
        * Query for net service alias value failed.
        */
            {"ISEARCH_URL", "\ub124\ud2b8 \uc11c\ube44\uc2a4 \ubcc4\uce6d \"{0}\"\uc758 \uac12 \uac80\uc0c9\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \ub124\ud2b8 \uc11c\ube44\uc2a4 \ud56d\ubaa9\uc744 \uad6c\uc131\ud55c \ud6c4 \uc218\ub3d9\uc73c\ub85c \"{1}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud558\uc5ec Oracle Ultra Search\ub97c \uad6c\uc131\ud558\uc2ed\uc2dc\uc624."},

            /**
        *  Incorrect variable format
        */
            {"INCORRECT_VARIABLE_FORMAT", "\ubd80\uc815\ud655\ud55c \ubcc0\uc218 \ud615\uc2dd\uc785\ub2c8\ub2e4. <variable_name> \ud615\uc2dd\uc744 \uc0ac\uc6a9\ud558\uc5ec \ubcc0\uc218\ub97c \uc815\uc758\ud558\uc2ed\uc2dc\uc624."},

            /**
        *  Variable not defined
        */
            {"VARIABLE_NOT_DEFINED", "\"{0}\" \ubcc0\uc218\uac00 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},

            /**
        * Listener profile creation failed.
        */
            {"CREATE_LISTENER_PROFILE_FAILED", "\"{1}\", \"{2}\" \ub178\ub4dc\uc5d0\uc11c \"{0}\" \ub9ac\uc2a4\ub108\uc5d0 \ub300\ud55c \ud504\ub85c\ud30c\uc77c \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * GSD profile creation failed.
        */
            { "CREATE_GSD_PROFILE_FAILED", "\"{0}\", \"{1}\" \ub178\ub4dc\uc5d0\uc11c GSD\uc5d0 \ub300\ud55c \ud504\ub85c\ud30c\uc77c \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * GSD profile creation failed.
        */
            { "CREATE_GSDS_PROFILE_FAILED", "\"{0}\", \"{1}\" \ub178\ub4dc\uc5d0\uc11c GSD\uc5d0 \ub300\ud55c \ud504\ub85c\ud30c\uc77c \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Listener address list update failed.
        */
            {"LISTENER_CONFIG_ERROR", "\uac00\uc0c1  IP \uc8fc\uc18c \"{1}\", {2}\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec \"{0}\" \ub9ac\uc2a4\ub108\uc758 \uc8fc\uc18c \ubaa9\ub85d \uc5c5\ub370\uc774\ud2b8\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * Listener start failed.
        */
            {"LISTENER_START_FAIL", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\", \"{2}\"\uc758 \"{0}\" \ub178\ub4dc\uc5d0\uc11c \ub9ac\uc2a4\ub108 \uc2dc\uc791\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * Cluster Database Aliasing is not supported.
        */
            {"CLU_ALIAS_NOT_SUPPORTED", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubcc4\uce6d\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

            /**
        * Cluster VIP not found.
        */
            {"CLUSTDB_VIP", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{0}\"\uc5d0 \ub300\ud55c \ud074\ub7ec\uc2a4\ud130 \ubcc4\uce6d \uc8fc\uc18c \uac80\uc0c9\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * VIP not found.
        */
            {"NODE_VIP", "\ud074\ub7ec\uc2a4\ud130 \ub178\ub4dc \"{0}\"\uc5d0 \ub300\ud55c \uac00\uc0c1 IP \uc8fc\uc18c \uac80\uc0c9\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * Couldn't create service.
        */
            {"CREATE_SERVICE_FAILED", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\", \"{2}\"\uc758 \"{0}\" \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \uad6c\uc131 \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * Couldn't modify service.
        */
            {"MODIFY_SERVICE_FAILED", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\", \"{2}\"\uc758 \"{0}\" \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \uad6c\uc131 \uc218\uc815\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * Couldn't create duplicate service.
        */
            {"SERVICE_ALREADY_EXISTS", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\"\uc5d0 \ub300\ud55c \"{0}\" \uc11c\ube44\uc2a4\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4. \ub2e4\ub978 \uc11c\ube44\uc2a4 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

        //*******************************************************************
        //  Address messages
        //*******************************************************************
            /**
        * DB cluster alias IP address is needed
        */
            {"ENTER_DBCLUA_IPADDR", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud074\ub7ec\uc2a4\ud130 \ubcc4\uce6d\uc744 \uc815\uc758\ud558\uae30 \uc704\ud55c \uac00\uc0c1 IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

            /**
        * Node VIP is needed
        */
            { "ENTER_IP_FOR_NODE", "\"{0}\" \ub178\ub4dc\uc5d0 \ub300\ud55c \uac00\uc0c1 IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Netmask is needed
        */
            { "ENTER_NETMASK_FOR_IP", "IP \uc8fc\uc18c \"{0}\"\uc5d0 \ub300\ud55c \ub124\ud2b8 \ub9c8\uc2a4\ud06c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Invalid IP address
        */
            { "INVALID_IP_ADDRESS", "IP \uc8fc\uc18c \"{0}\"\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uc801\ud569\ud55c IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Unknown IP address
        */
            { "UNKNOWN_IP_ADDRESS", "IP \uc8fc\uc18c \"{0}\"\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc801\ud569\ud55c IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * IP address already exists
        */
            { "IPADDRS_ALREADY_EXISTS", "IP \uc8fc\uc18c \"{0}\"\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Invalid netmask
        */
            { "INVALID_NETMASK_FORMAT", "\"{0}\"\uc5d0 \ub300\ud574 \ubd80\uc801\ud569\ud55c \ub124\ud2b8 \ub9c8\uc2a4\ud06c\uc785\ub2c8\ub2e4." },

            /**
        * Handle for the util class is found to be null
        */
            {"HAS_UTIL_NULL", "Util \ud074\ub798\uc2a4\uc5d0 \ub300\ud55c \ud578\ub4e4\uc774 \ub110\uc785\ub2c8\ub2e4."},

            /**
        * User Permission
        */
            {"NOT_PRIV_USER", "\ud604\uc7ac \uc0ac\uc6a9\uc790 \"{0}\"\uc740(\ub294) \uad8c\ud55c\uc774 \ubd80\uc5ec\ub41c \uc0ac\uc6a9\uc790 \"{1}\"\uc774(\uac00) \uc544\ub2c8\ubbc0\ub85c \uc885\ub8cc\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

            /**
        * Switch User Permissions
        */
            {"SWITCH_USER_FAILED", "\ud604\uc7ac \uc0ac\uc6a9\uc790 \"{0}\"\uc744(\ub97c) Oracle \uc0ac\uc6a9\uc790 \"{1}\"(\uc73c)\ub85c \uc804\ud658\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

            /**
        * Raw device does not exist
        */
            {"FILE_NOT_RAW", "\"{0}\" \ud30c\uc77c\uc740 \uc6d0\uc2dc \uc7a5\uce58 \"{1}\"\uc774(\uac00) \uc544\ub2d9\ub2c8\ub2e4."},

            /**
        * Directory create error on remote node
        */
            { "DIR_CREATE_ERROR", "\"{1}\", \"{2}\"\uc5d0\uc11c \"{0}\" \ub514\ub809\ud1a0\ub9ac \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Service configuration summary header
        */
            { "SVC_MGMT_SUMMARY", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{0}\"\uc5d0 \ub300\ud55c \uc11c\ube44\uc2a4\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4." },

            /**
        * Retrieving current user name failed
        */
            { "RETRIEVE_USER_FAILED", "\ud604\uc7ac \uc0ac\uc6a9\uc790 \uc774\ub984 \uac80\uc0c9\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \ud234\uc744 \ud638\ucd9c\ud558\uae30 \uc804\uc5d0 Oracle CRS(Cluster Ready Services) \uc2a4\ud0dd\uc774 \uc2e4\ud589\ub418\uace0 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Instance add failed.
        */
            { "ADD_INSTANCE_FAIL", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{2}\", {3}\uc758 {1} \ub178\ub4dc\uc5d0\uc11c {0} \uc778\uc2a4\ud134\uc2a4 \ucd94\uac00\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Service name contains invalid characters.
        */
            { "INVALID_SERVICE_NAME", "\uc11c\ube44\uc2a4 \uc774\ub984\uc740 \uc601\uc22b\uc790\uc640 \ubc11\uc904 \ubb38\uc790\ub9cc \ud3ec\ud568\ud574\uc57c \ud558\uba70 \ubb38\uc790\ub85c \uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * Display messages for missing instance info
        */
            { "NO_PREF_INSTANCE", "\"{0}\" \uc11c\ube44\uc2a4\uc5d0 \uc120\ud638 \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \uac01 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \uc120\ud638 \uc778\uc2a4\ud134\uc2a4\ub85c \uc801\uc5b4\ub3c4 \ud558\ub098\uc758 \uc778\uc2a4\ud134\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },
            { "NO_AVAIL_INSTANCE", "\"{0}\" \uc11c\ube44\uc2a4\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \uac01 \uc11c\ube44\uc2a4\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc778\uc2a4\ud134\uc2a4\ub85c \uc801\uc5b4\ub3c4 \ud558\ub098\uc758 \uc778\uc2a4\ud134\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },


                //*******************************************************************
                //  Instance deletion messages
                //*******************************************************************
            /**
        * After this deletion there would be no preferred instance for a service.
        */
            { "NO_PREF_INSTANCE_AFTER_DELINST", "\"{0}\" \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ad\uc81c\ud558\uba74 \ub2e4\ub978 \uc120\ud638 \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\ub294 \"{1}\" \uc11c\ube44\uc2a4\uac00 \ub0a8\uac8c \ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \uac01 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud574 \uc120\ud638 \uc778\uc2a4\ud134\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },

            /**
        * After this deletion there would be no available instance for a service.
        */
            { "NO_AVAIL_INSTANCE_AFTER_DELINST", "\"{0}\" \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ad\uc81c\ud558\uba74 \ub2e4\ub978 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\ub294 \"{1}\" \uc11c\ube44\uc2a4\uac00 \ub0a8\uac8c \ub429\ub2c8\ub2e4. \uc9c0\uae08 \uc774\ub7ec\ud55c \uac01 \uc11c\ube44\uc2a4\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc778\uc2a4\ud134\uc2a4\ub97c \uc120\ud0dd\ud558\uac70\ub098 \uc7a5\uc560 \ubcf5\uad6c\ub97c \uc704\ud574 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc778\uc2a4\ud134\uc2a4 \uc5c6\uc774 \uc774\ub7ec\ud55c \uc11c\ube44\uc2a4\ub97c \uacc4\uc18d \uc2e4\ud589\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc5b4\ub290 \uacbd\uc6b0\uc774\ub4e0 \uc778\uc2a4\ud134\uc2a4 \uc0ad\uc81c\ub97c \uacc4\uc18d\ud560 \uacbd\uc6b0 \uc774\ub7ec\ud55c \uc11c\ube44\uc2a4\ub294 \uc218\uc815\ub429\ub2c8\ub2e4." },

                //*******************************************************************
                //  Service start and stop messages
                //*******************************************************************
            /**
        * Start service command failed
        */
            { "START_SERVICE_FAILED", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\", \"{2}\"\uc758 \"{0}\" \uc11c\ube44\uc2a4 \uc2dc\uc791\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Stop service command failed
        */
            { "STOP_SERVICE_FAILED", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\", \"{2}\"\uc758 \"{0}\" \uc11c\ube44\uc2a4 \uc815\uc9c0\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Stop service member command failed
        */
            { "STOP_SERVICE_MEMBER_FAILED", "\"{1}\", \"{2}\" \uc778\uc2a4\ud134\uc2a4\uc5d0\uc11c \uba64\ubc84 \uc11c\ube44\uc2a4 \"{0}\" \uc815\uc9c0\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Delete service member command failed
        */
            { "REMOVE_SERVICE_MEMBER_FAILED", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{1}\", \"{2}\"\uc5d0\uc11c \uba64\ubc84 \uc11c\ube44\uc2a4 \"{0}\" \uc81c\uac70\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * The user {0} does not have write permission on remote file {1}.
        */
            { "NO_WRITE_PERMISSIONS", "\"{0}\" \uc0ac\uc6a9\uc790\ub294 \"{1}\" \ud30c\uc77c\uc5d0 \ub300\ud55c \uc4f0\uae30 \uad8c\ud55c\uc744 \uac00\uc9c0\uace0 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

            /**
        * The user {0} does not have user equivalence set up on node {1}.
        */
            { "NO_USER_EQUIV", "\"{0}\" \uc0ac\uc6a9\uc790\ub294 \"{1}\" \ub178\ub4dc\uc5d0\uc11c \uc0ac\uc6a9\uc790 equivalence \uc124\uc815\uc744 \uac00\uc9c0\uace0 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc0ac\uc6a9\uc790 equivalence\ub97c \uc124\uc815\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Raw device file {0} does not exist on node {1}
        */
            { "RAW_FILE_NOT_EXIST_ON_NODE", "\uc6d0\uc2dc \uc7a5\uce58 \"{0}\"\uc774(\uac00) \"{1}\" \ub178\ub4dc\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc6d0\uc2dc \uc7a5\uce58\uac00 \uc874\uc7ac\ud558\uace0 \uc774\ub7ec\ud55c \ub178\ub4dc\uc5d0\uc11c \ubcf4\uc774\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            /**
        * File {0} does not exist on node {1}
        */
            { "FILE_NOT_EXIST_ON_NODE", "\"{0}\" \ud30c\uc77c\uc774 \"{1}\" \ub178\ub4dc\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \ub178\ub4dc\uc5d0 \ud30c\uc77c\uc774 \uc874\uc7ac\ud558\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Nodes are not member of cluster.
        */
            { "NON_MEMBER_NODES", "\"{0}\" \ub178\ub4dc\ub294 \ud074\ub7ec\uc2a4\ud130\uc5d0 \uc18d\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \ub178\ub4dc\uc5d0\uc11c \ud074\ub7ec\uc2a4\ud130\uc6e8\uc5b4\uac00 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Cluster file system folders not present.
        */
            { "NON_CFS_FOLDER", "\"{0}\" \ub514\ub809\ud1a0\ub9ac\ub294 \"{1}\" \ub178\ub4dc\uc5d0\uc11c \uacf5\uc720\ub418\ub294 \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c \ubd84\ud560 \uc601\uc5ed\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

            /**
        * Cluster file system folders not present.
        */
            { "NON_CFS_FOLDERS", "\"{0}\" \ub514\ub809\ud1a0\ub9ac\ub294 \"{1}\" \ub178\ub4dc\uc5d0\uc11c \uacf5\uc720\ub418\ub294 \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c \ubd84\ud560 \uc601\uc5ed\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

            /**
        * Missing or invalid datafile destination.
        */
            { "INVALID_DATAFILE_DESTINATION", "\ub204\ub77d\ub418\uc5c8\uac70\ub098 \ubd80\uc801\ud569\ud55c \ub370\uc774\ud130 \ud30c\uc77c \ub300\uc0c1\uc785\ub2c8\ub2e4." },


            /**
        * Missing or invalid raw device mapping file.
        */
            { "INVALID_RAW_MAPFILE", "\ub204\ub77d\ub418\uc5c8\uac70\ub098 \ubd80\uc801\ud569\ud55c \uc6d0\uc2dc \uc7a5\uce58 \ub9e4\ud551 \ud30c\uc77c\uc785\ub2c8\ub2e4." },

            /**
        * Raw file size retrieval failed
        */
            { "RETRIEVE_RAWSIZE_FAILED", "\uc6d0\uc2dc \uc7a5\uce58 \"{0}\", \"{1}\"\uc758 \ud06c\uae30 \uac80\uc0c9\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Invalid raw size is sent
        */
            { "INVALID_RAWSIZE", "Oracle\uc774 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc6d0\uc2dc \uc7a5\uce58 \"{0}\"\uc758 \ubb3c\ub9ac\uc801 \ud06c\uae30 \"{1}\"\uc740(\ub294) \uc694\uccad\ub41c \ud06c\uae30 \"{2}\"\ubcf4\ub2e4 \uc791\uc2b5\ub2c8\ub2e4. \ub354 \ud070 \ud06c\uae30\ub97c \uac00\uc9c4 \uc6d0\uc2dc \uc7a5\uce58\ub97c \uc9c0\uc815\ud558\uac70\ub098 \uc6d0\uc2dc \uc7a5\uce58\uc758 \ud06c\uae30\ub97c \ub298\ub9ac\uc2ed\uc2dc\uc624." },

        /**
        * Display messages for missing VIPs
        */
            { "VIPS_NOT_CONFIGURED", "\ud074\ub7ec\uc2a4\ud130 \ub178\ub4dc \"{0}\"\uc5d0 \ub300\ud55c \uac00\uc0c1 IP \uc8fc\uc18c\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \"{3}\" \uc791\uc5c5\uc744 \uc218\ud589\ud558\uae30 \uc804\uc5d0 \"{1}\"\uc744(\ub97c) \"{2}\" \uc0ac\uc6a9\uc790\ub85c \uc2e4\ud589\ud558\uc5ec \uc774\ub7ec\ud55c \uc8fc\uc18c\ub97c \uad6c\uc131\ud558\uc2ed\uc2dc\uc624." },
            { "VIP_NOT_CONFIGURED", "\ud074\ub7ec\uc2a4\ud130 \ub178\ub4dc \"{0}\"\uc5d0 \ub300\ud55c \uac00\uc0c1 IP \uc8fc\uc18c\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \"{3}\" \uc791\uc5c5\uc744 \uc218\ud589\ud558\uae30 \uc804\uc5d0 \"{1}\"\uc744(\ub97c) \"{2}\" \uc0ac\uc6a9\uc790\ub85c \uc2e4\ud589\ud558\uc5ec \uc8fc\uc18c\ub97c \uad6c\uc131\ud558\uc2ed\uc2dc\uc624." },
            { "VIP_NOT_CONFIGURED_FOR_DB", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \"{0}\"\uc5d0 \ub300\ud55c \uac00\uc0c1 IP \uc8fc\uc18c\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \"{3}\" \uc791\uc5c5\uc744 \uc218\ud589\ud558\uae30 \uc804\uc5d0 \"{1}\"\uc744(\ub97c) \"{2}\" \uc0ac\uc6a9\uc790\ub85c \uc2e4\ud589\ud558\uc5ec \uc8fc\uc18c\ub97c \uad6c\uc131\ud558\uc2ed\uc2dc\uc624." },

        //*******************************************************************
        //  Credential messages
        //*******************************************************************

        /**
            * User Authentication Failed
        */
            { "INVALID_OS_CREDENTIALS", "\ubd80\uc801\ud569\ud55c \uc0ac\uc6a9\uc790 \uc778\uc99d\uc11c\uc785\ub2c8\ub2e4.\n O/S-\uc624\ub958: {0}" },

        /**
        * Invalid User Name
        */
            { "INVALID_USER", "\ubd80\uc801\ud569\ud558\uac70\ub098 \ub204\ub77d\ub41c \uc0ac\uc6a9\uc790 \uc774\ub984\uc785\ub2c8\ub2e4. \uc801\ud569\ud55c \uc0ac\uc6a9\uc790 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

        /**
        * Invalid Password
        */
            { "INVALID_PASSWORD", "\ubd80\uc801\ud569\ud558\uac70\ub098 \ub204\ub77d\ub41c \ube44\ubc00\ubc88\ud638\uc785\ub2c8\ub2e4. \uc801\ud569\ud55c \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Help message for database service O/S logon password
        */
            { "SERVICE_USERPASSWORD_USAGE", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c O/S \ub85c\uadf8\uc628 \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638" },

            /**
        * Help message for database service O/S logon account
        */
            { "SERVICE_USERNAME_USAGE", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c O/S \ub85c\uadf8\uc628 \uc0ac\uc6a9\uc790 \uacc4\uc815" },

            /**
        * EM configuration failure
        */
            { "EM_CONFIG_FAILURE", "Enterprise Manager \uad6c\uc131 \uc2e4\ud328 \uc6d0\uc778 -" },

            /**
        * EM configuration succeeded with warnings
        */
            { "EM_CONFIG_WARNING", "\ub2e4\uc74c \uacbd\uace0\uc640 \ud568\uaed8 Enterprise Manager \uad6c\uc131 \uc131\uacf5 -" },

            /**
        * Suggestion to rerun the EM configuration script later
        */
            { "EMCA_SCRIPT_SUGGESTION", "\ub098\uc911\uc5d0 {0} \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc218\ub3d9\uc73c\ub85c \uc2e4\ud589\ud558\uc5ec Enterprise Manager\ub85c \uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \uc7ac\uc2dc\ub3c4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

        //*******************************************************************
        //  EM messages
        //*******************************************************************

            /**
        * Invalid SMTP Server
        */
            { "INVALID_SMTP", "\ubd80\uc801\ud569\ud558\uac70\ub098 \ub204\ub77d\ub41c SMTP \uc11c\ubc84\uc785\ub2c8\ub2e4. \uc801\ud569\ud55c SMTP \uc11c\ubc84\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Invalid Email Address
        */
            { "INVALID_EMAIL", "\ubd80\uc801\ud569\ud558\uac70\ub098 \ub204\ub77d\ub41c \uc804\uc790 \uba54\uc77c \uc8fc\uc18c\uc785\ub2c8\ub2e4. \uc801\ud569\ud55c \uc804\uc790 \uba54\uc77c \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Automatic daily backup enabled but no recovery area specified
        */
            { "DISABLE_BACKUP_QUESTION", "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \uc790\ub3d9 \uc77c \ub2e8\uc704 \ubc31\uc5c5\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud588\uc9c0\ub9cc \ube60\ub978 \ubcf5\uad6c \uc601\uc5ed\uc744 \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },

            /**
        * Ask whether to disable automatic daily backup
        */
            { "DISABLE_BACKUP_QUESTION2", "\uc790\ub3d9 \uc77c \ub2e8\uc704 \ubc31\uc5c5\uc744 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

            /**
        * Local EM management selected without the EM repository schema
        */
            { "DISABLE_EM_QUESTION", "Enterprise Manager\ub97c \uc0ac\uc6a9\ud558\uc5ec \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ub85c\uceec\uc5d0\uc11c \uad00\ub9ac\ud558\ub3c4\ub85d \uc120\ud0dd\ud588\uc9c0\ub9cc Enterprise Manager \uc800\uc7a5\uc18c \uc2a4\ud0a4\ub9c8\ub97c \ucd94\uac00\ud558\ub3c4\ub85d \uc120\ud0dd\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },

            /**
        * Ask whether to disable local management
        */
            { "DISABLE_EM_QUESTION2", "\ub85c\uceec \uad00\ub9ac\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

        //*******************************************************************
        // Messages for Validation
        //*******************************************************************

            /** * Invalid value  */
            { "INVALID_VALUE", "{0}\uc5d0 \ub300\ud574 \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /** * Invalid password */
            { "PWD_INVALID_ERROR", "\ub204\ub77d\ub418\uc5c8\uac70\ub098 \ubd80\uc801\ud569\ud55c \ube44\ubc00\ubc88\ud638\uc785\ub2c8\ub2e4." },

            /** * Passwords doesn't match */
            { "SAME_PWD_MATCH_ERROR", "\uc785\ub825\ud55c \ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

            /** * Passwords doesn't match  */
            { "PWD_MATCH_ERROR", "{0}\uc5d0 \ub300\ud574 \uc785\ub825\ud55c \ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

        //*******************************************************************
        // EM repository messages
        //*******************************************************************
        /**
            * repository already exists
        */
            { "SYSMAN_ALREADY_EXIST", "\uc5c5\uadf8\ub808\uc774\ub4dc\ud574\uc57c \ud558\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc774\ubbf8 SYSMAN \uc2a4\ud0a4\ub9c8\uac00 \uc788\uc2b5\ub2c8\ub2e4. \uc774 \uc2a4\ud0a4\ub9c8\ub97c \uc0ad\uc81c\ud558\uac70\ub098 \uc774\ub984\uc744 \ubc14\uafb8\uc5b4 EM \uad6c\uc131\uc744 \uacc4\uc18d\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Failed to create the EM repository.
        */
            { "EM_REPOSITORY_FAILURE", "Enterprise Manager \uc800\uc7a5\uc18c\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

            /**
        * Suggestion to retry EM repository creation later
        */
            { "EMCA_REPOSITORY_SUGGESTION", "\ub098\uc911\uc5d0 {0} \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc218\ub3d9\uc73c\ub85c \uc2e4\ud589\ud558\uc5ec \uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c Enterprise Manager \uc800\uc7a5\uc18c \uc0dd\uc131\uc744 \uc7ac\uc2dc\ub3c4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

            /**
        * EM configuration could not be completed.
        */
            { "EM_CONFIG_INCOMPLETE", "Enterprise Manager \uad6c\uc131\uc744 \uc644\ub8cc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

        //*******************************************************************
        // Messages for other parameters
        //*******************************************************************
            /** * Help message for SYS password */
            { "SYS_PASSWORD_USAGE", "SYS \uc0ac\uc6a9\uc790 \uc554\ud638" },

            /** * Help message for SYSMAN password */
            { "SYSMAN_PASSWORD_USAGE", "SYSMAN \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638" },

            /** * Help message for DBSNMP password for EM cofig*/
            { "DBSNMP_PASSWORD_USAGE", "DBSNMP \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638:" },

            /** * Help message for Host user name */
            { "HOST_USERNAME_USAGE", "EM \ubc31\uc5c5 \uc791\uc5c5\uc744 \uc704\ud55c \ud638\uc2a4\ud2b8 \uc0ac\uc6a9\uc790 \uc774\ub984" },

            /** * Help message for Host password */
            { "HOST_PASSWORD_USAGE", "EM \ubc31\uc5c5 \uc791\uc5c5\uc744 \uc704\ud55c \ud638\uc2a4\ud2b8 \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638" },

            /** * Help message for Backup Schedule */
            { "BACKUP_SCHEDULE_USAGE", "hh:mm \ud615\uc2dd\uc758 \uc77c \ub2e8\uc704 \ubc31\uc5c5 \uc77c\uc815" },

            /** * Help message for Agent Home */
            { "AGENT_HOME_USAGE", "Enterprise Manager \uc911\uc559 \uc5d0\uc774\uc804\ud2b8 \uc704\uce58" },

            /** * Help message for ASM SYS password */
            { "ASM_PASSWORD_USAGE", "ASM \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud55c SYS \ube44\ubc00\ubc88\ud638" },

            /** * Help message for SMTP Server */
            { "SMTP_SERVER_USAGE", "\uc804\uc790 \uba54\uc77c \ud1b5\uc9c0\uc5d0 \ub300\ud55c \uc1a1\uc2e0 \uba54\uc77c(SMTP) \uc11c\ubc84" },

            /** * Help message for Email ID */
            { "EMAIL_ADDRESS_USAGE", "\uc804\uc790 \uba54\uc77c \ud1b5\uc9c0\uc5d0 \ub300\ud55c \uc804\uc790 \uba54\uc77c \uc8fc\uc18c" },

        //*******************************************************************
        // Messages for Util
        //*******************************************************************
            /**
             * Browser exists, not a valid one.
             */
            { "NOT_A_VALID_BROWSER",
              "{0}\uc740(\ub294) \uc801\ud569\ud55c \ube0c\ub77c\uc6b0\uc800 \uc2e4\ud589 \ud30c\uc77c\uc774 \uc544\ub2d9\ub2c8\ub2e4. " +
              "{1} \ud30c\uc77c\uc744 \ubcf4\ub824\uba74 \uae30\ubcf8 \ube0c\ub77c\uc6b0\uc800\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624." },


            /**
             * Overwrites the database registration in directory service
             */
            { "OVERWRITE_DB_REG",
              "\uc774\ub984\uc774 \"{0}\"\uc778 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc774\ubbf8 \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \ub4f1\ub85d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uae30\uc874 \uad6c\uc131\uc744 \uacb9\uccd0 \uc4f0\uaca0\uc2b5\ub2c8\uae4c?" },


            /**  * This file does not exists */
            { "FILE_DOES_NOT_EXIST", "\uc9c0\uc815\ub41c \ud30c\uc77c \"{0}\"\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uae30\uc874 \ud30c\uc77c\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },


        //*******************************************************************
        // Listener messages
        //*******************************************************************

            { "LISTENER_VALIDATE_ERROR", "Real Application Clusters \uace0\uac00\uc6a9\uc131 \uad6c\uc131\uc5d0 \ud544\uc694\ud55c \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc2a4\ub108 \ub9ac\uc18c\uc2a4 \uac80\uc0c9\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870 \ud648\uc5d0\uc11c NetCA\ub97c \uc2e4\ud589\ud558\uc5ec \uae30\ubcf8 \ub9ac\uc2a4\ub108 \"LISTENER\"\ub97c \uc0dd\uc131\ud558\uc2ed\uc2dc\uc624." },

            { "LISTENER_START_ERROR", "Real Application Clusters \uace0\uac00\uc6a9\uc131 \uad6c\uc131\uc5d0 \ud544\uc694\ud55c \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc2a4\ub108 \ub9ac\uc18c\uc2a4 \uc2dc\uc791\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            { "DEFAULT_LSNR_NOT_COFG", "\uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870 \ud648\uc5d0\uc11c \uae30\ubcf8 \ub9ac\uc2a4\ub108 \"LISTENER\"\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870 \ud648\uc5d0\uc11c NetCA\ub97c \uc2e4\ud589\ud558\uc5ec \uae30\ubcf8 \ub9ac\uc2a4\ub108\ub97c \uad6c\uc131\ud558\uc2ed\uc2dc\uc624." },

        /**
              * Listener migration prompt message.
        */
            { "LISTENER_MIGRATION_PROMPT", "12c \uc774\uc804\uc758 \ub9ac\uc2a4\ub108\uac00 {0} \ud648\uc758 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \uac10\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. 12c \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 12c \ub9ac\uc2a4\ub108\uc5d0\ub9cc \ub4f1\ub85d\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uae30\uc874 \ub9ac\uc2a4\ub108\ub97c \ud604\uc7ac Oracle \ud648\uc73c\ub85c \uc774\uc804\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

            /**
              * Default listener migration prompt message.
        */
            { "DEFAULT_LISTENER_MIGRATION_PROMPT", "12c \uc774\uc804\uc758 \uae30\ubcf8 \ub9ac\uc2a4\ub108\uac00 {0} \ud648\uc758 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \uac10\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. 12c \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 12c \ub9ac\uc2a4\ub108\uc5d0\ub9cc \ub4f1\ub85d\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. Grid Infrastructure \ud648\uc5d0\uc11c ''netca /crsupgrade''\ub97c \uc2e4\ud589\ud558\uc5ec \uae30\ubcf8 \ub9ac\uc2a4\ub108\ub97c Grid Infrastructure \ud648\uc73c\ub85c \uc774\uc804\ud558\uc2ed\uc2dc\uc624." },

        /**
              * Listener migration failed message.
        */
            { "LISTENER_MIGRATION_FAILED", "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 \ub9ac\uc2a4\ub108 \uc774\uc804 \uc2e4\ud328: {0}." },

            /**
              * Listener migration start failed message.
        */
            { "LISTENER_MIGRATION_START_FAILED", "\ub9ac\uc2a4\ub108 \uc774\uc804\uc774 \uc644\ub8cc\ub418\uc5c8\uc9c0\ub9cc \ud558\ub098 \uc774\uc0c1\uc758 \ub9ac\uc2a4\ub108 \uc2dc\uc791\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

        /**
              * Prompt for creating the detected local listener on other nodes.
        */
            { "LISTENER_EXTENSION_PROMPT",
              "\n\n\uac10\uc9c0\ub41c \ub85c\uceec \ub9ac\uc2a4\ub108\ub294 {0} \ud3ec\ud2b8 \ubc0f \ub9ac\uc2a4\ub108 \uc774\ub984 {1}(\uc73c)\ub85c \uad6c\uc131\ub429\ub2c8\ub2e4. " +
              "\ub9ac\uc2a4\ub108\uac00 {2} \ub178\ub4dc\uc5d0 \uc790\ub3d9\uc73c\ub85c \uc0dd\uc131\ub418\ub3c4\ub85d \ud558\uaca0\uc2b5\ub2c8\uae4c? " +
              "\ub2e4\ub978 \uc18d\uc131\uc73c\ub85c \ub9ac\uc2a4\ub108\ub97c \uad6c\uc131\ud558\ub824\uba74 \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 NetCA\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },

            /**
              * Prompt for creating default listener for port 1521.
        */
            { "LISTENER_DEFAULT_CREATE_PROMPT",
              "\n\n\ud3ec\ud2b8 1521\uc5d0 \ub300\ud574 \uc811\ub450\uc5b4 LISTENER\ub97c \uac00\uc9c4 \ub9ac\uc2a4\ub108\uac00 {0} \ub178\ub4dc\uc5d0 \uc790\ub3d9\uc73c\ub85c \uc0dd\uc131\ub418\ub3c4\ub85d \ud558\uaca0\uc2b5\ub2c8\uae4c? " +
              "\ub2e4\ub978 \uc18d\uc131\uc73c\ub85c \ub9ac\uc2a4\ub108\ub97c \uad6c\uc131\ud558\ub824\uba74 \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 NetCA\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },

        /**
              * Prompt for ignoring listener creation failure.
        */
            { "LISTENER_CREATE_FAILED", "{0} \uc624\ub958\ub85c \uc778\ud574 \ub9ac\uc2a4\ub108 \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \n\n" +
                                        "\uacc4\uc18d\ud558\uae30 \uc804\uc5d0 NetCA\ub97c \uc2e4\ud589\ud558\uc5ec \ub9ac\uc2a4\ub108\ub97c \uad6c\uc131\ud560 \uac83\uc744 \uac15\ub825\ud788 \uad8c\uc7a5\ud569\ub2c8\ub2e4. \uc791\uc5c5\uc744 \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

        /**
              * Prompt for ignore listener extension failure.
        */
            { "LISTENER_EXTENSION_FAILED", "{0} \uc624\ub958\ub85c \uc778\ud574 \ub9ac\uc2a4\ub108 \ud655\uc7a5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \n\n" +
                                           "\uacc4\uc18d\ud558\uae30 \uc804\uc5d0 NetCA\ub97c \uc2e4\ud589\ud558\uc5ec \ub9ac\uc2a4\ub108\ub97c \uad6c\uc131\ud560 \uac83\uc744 \uac15\ub825\ud788 \uad8c\uc7a5\ud569\ub2c8\ub2e4. \uc791\uc5c5\uc744 \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

        //*******************************************************************
        //    wizard messages
        //*******************************************************************

            /**
        * Restore fail message.
        */
            { "RESTORE_FAILED", "\ubcf5\uad6c \uad00\ub9ac\uc790\uac00 \ub370\uc774\ud130 \ud30c\uc77c \ubcf5\uc6d0\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 \ub85c\uadf8\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },


        //*******************************************************************
        //    ASM messages
        //*******************************************************************
            /**
        * OSM not running
        */
            { "OSM_NOT_RUNNING", "ASM \ub9ac\uc18c\uc2a4\uac00 \ub2e4\uc74c \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4 - {0}. \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 ASM \ub9ac\uc18c\uc2a4\uac00 \ubaa8\ub4e0 \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc778\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            /**
        * OSM Disk Group not mounted
        */
            { "OSM_DG_NOT_MOUNTED", "\ub514\uc2a4\ud06c \uadf8\ub8f9 \"{0}\" \ub9ac\uc18c\uc2a4\uac00 \"{1}\" \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4. " +
                                    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4\uac00 \uc774\ub7ec\ud55c \ub178\ub4dc\uc5d0\uc11c \uc791\ub3d9\ud558\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

            /**
        * OSM Disk Group does not exist or is not mounted
        */
            { "OSM_DG_NOT_MOUNTED_SI", "\ub514\uc2a4\ud06c \uadf8\ub8f9 \"{0}\"\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uac70\ub098 \ub9c8\uc6b4\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },

            /**
        * OSM Disk Group to Database instances comptibility error
        */
            { "OSM_DG_COMPATIBILTY_ERROR", "\ub514\uc2a4\ud06c \uadf8\ub8f9 \"{0}\"\uc774(\uac00) \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uacfc \ud638\ud658\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub514\uc2a4\ud06c " +
                                           "\uadf8\ub8f9\uc758 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud638\ud658\uc131 \uc18d\uc131\uc740 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud638\ud658 \ucd08\uae30\ud654 \ub9e4\uac1c\ubcc0\uc218 \uac12\ubcf4\ub2e4 " +
                                           "\uc791\uac70\ub098 \uac19\uc544\uc57c \ud569\ub2c8\ub2e4. \n\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud638\ud658 \ub9e4\uac1c\ubcc0\uc218\ub294 \"{1}\"(\uc73c)\ub85c \uc124\uc815\ub418\uc5c8\uace0 " +
                                           "\ub514\uc2a4\ud06c \uadf8\ub8f9 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud638\ud658\uc131 \uc18d\uc131\uc740 \"{2}\"(\uc73c)\ub85c " +
                                           "\uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

            /**
        * OSM remote start error
        */
            { "OSM_REMOTE_START_ERROR", "{0} \ub178\ub4dc\uc758 ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc2dc\uc791\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {1}" },

            /**
        * OSM no instance configured on local node error
        */
            { "NO_ASM_INSTANCE_FOR_NODE", "{0} \ub178\ub4dc\uc5d0 \uad6c\uc131\ub41c ASM \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },

            /**
        * Invalid enviroment variable error
        */
            { "OSM_BASE_MISMATCH", "ORACLE_BASE \ud658\uacbd \ubcc0\uc218\ub97c ASM\uacfc \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud648\uc5d0 \ub300\ud574 \ub3d9\uc77c\ud55c \uac12\uc73c\ub85c \uc124\uc815\ud558\uace0 Assistant\ub97c \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Unable to mount diskgroups
        */
            { "OSM_REMOTE_NO_MOUNT", "\uc811\uc18d \uc11c\ube44\uc2a4 {1}\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec \uc6d0\uaca9 \ub178\ub4dc {0}\uc758 \ub514\uc2a4\ud06c \uadf8\ub8f9\uc744 \ub9c8\uc6b4\ud2b8\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub9ac\uc2a4\ub108\uac00 \uc774 \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589\ub418\uace0 \uc788\ub294\uc9c0\uc640 ASM \uc778\uc2a4\ud134\uc2a4\uac00 \ub9ac\uc2a4\ub108\uc5d0 " +
                                         "\ub4f1\ub85d\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \ub2e4\uc74c \uc624\ub958\uac00 \uc218\uc2e0\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n\n {2}" },

            /**
        * Unable to connect to local instance
        */
            { "OSM_LOCAL_CONNECT_ERROR", "\ub85c\uceec \ub178\ub4dc\uc758 ASM \uc778\uc2a4\ud134\uc2a4\uc5d0 \uc811\uc18d\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },

            /**
        * ASM exists on some node(s) in cluster but not on all nodes
        */
            { "ASM_EXTEND_PROMPT", "ASM\uc774 \ud074\ub7ec\uc2a4\ud130\uc5d0 \uc874\uc7ac\ud558\uc9c0\ub9cc {0} \ub178\ub4dc\ub85c \ud655\uc7a5\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4. ASM\uc744 \ud655\uc7a5\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

            /**
        * ASM extension is not allowed
        */
            { "ASM_EXTENSION_NOT_ALLOWED", "ASM\uc774 \ud074\ub7ec\uc2a4\ud130\uc5d0 \uc874\uc7ac\ud558\uc9c0\ub9cc \ub2e4\uc74c \ub178\ub4dc\ub85c \ud655\uc7a5\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4 - {0}. " +
                                           "ASM\uc740 {1} \ud648\uc5d0\uc11c \uad6c\uc131\ub418\uc5c8\uc73c\ubbc0\ub85c \uc790\ub3d9\uc73c\ub85c \ud655\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. Oracle\uc740 \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 ASM\uc744 {2} \ubc84\uc804\uc73c\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud560 \uac83\uc744 " +
                                           "\uad8c\uc7a5\ud569\ub2c8\ub2e4. ASM\uc744 \ud655\uc7a5\ud558\uc9c0 \uc54a\uace0 \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
            /**
        * Unable to start the diskgroups
        */
            { "ASM_NOT_STARTED_NO_MOUNT", "{0} \ub178\ub4dc\uc758 \ub514\uc2a4\ud06c \uadf8\ub8f9\uc744 \ub9c8\uc6b4\ud2b8\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " +
                                          "{0} \ub178\ub4dc\uc758 ASM \uc778\uc2a4\ud134\uc2a4\uac00 \uc2dc\uc791\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            /**
        * ASM-EXISTS: CSS upgrade error message
        */
            { "CSS_UPGRADE_ERROR", "\uc2dc\uc2a4\ud15c\uc758 ASM \uc778\uc2a4\ud134\uc2a4\uac00 11g\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. " +
                                   "11g \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c 10g ASM \uc778\uc2a4\ud134\uc2a4\ub97c " +
                                   "\uc0ac\uc6a9\ud558\ub824\uba74 Oracle CSS(Cluster Synchronization Service)\ub97c 11g\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud574\uc57c " +
                                   "\ud569\ub2c8\ub2e4. \n\n" +
                                   "CSS\ub97c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\ub824\uba74 \uba85\ub839 \ud504\ub86c\ud504\ud2b8\uc5d0\uc11c \"{0}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },
            /**
        * CSS is down before DB creation
        */
            { "CSS_DOWN_ERROR", "ASM(Automatic Storage Management)\uc744 \uc0ac\uc6a9\ud558\ub824\uba74 " +
                                "Oracle CSS(\ud074\ub7ec\uc2a4\ud130 \ub3d9\uae30\ud654 \uc11c\ube44\uc2a4)\ub97c " +
                                "\uc791\ub3d9 \ubc0f \uc2e4\ud589\ud574\uc57c \ud569\ub2c8\ub2e4. \n\n" +
                                "CSS\ub97c \uc2dc\uc791\ud558\ub824\uba74 \uba85\ub839 \ud504\ub86c\ud504\ud2b8\uc5d0\uc11c \"{0}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c " +
                                "\uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },

            /**
        * CSS is not present before DB creation
        */
            { "CSS_NOT_PRESENT_ERROR", "ASM(Automatic Storage Management)\uc744 \uc0ac\uc6a9\ud558\ub824\uba74 " +
                                       "Oracle CSS(\ud074\ub7ec\uc2a4\ud130 \ub3d9\uae30\ud654 \uc11c\ube44\uc2a4)\ub97c " +
                                       "\uad6c\uc131 \ubc0f \uc2e4\ud589\ud574\uc57c \ud569\ub2c8\ub2e4. \n\n" +
                                       "CSS\ub97c \uad6c\uc131 \ubc0f \uc2dc\uc791\ud558\ub824\uba74 \uba85\ub839 \ud504\ub86c\ud504\ud2b8\uc5d0\uc11c " +
                                       "\"{0}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },

            /**
        * CSS is not 11g before DB creation
        */
            { "CSS_COMPATIBLE_ERROR", "Oracle CSS(Cluster Synchronization Service)\uac00 10g Oracle \ud648\uc5d0\uc11c " +
                                      "\uc2e4\ud589\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4. 11g ASM(Automatic Storage Management) \ub610\ub294 " +
                                      "11g \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 CSS\ub97c 11g\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud574\uc57c " +
                                      "\ud569\ub2c8\ub2e4. \n\n" +
                                      "CSS\ub97c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\ub824\uba74 \uba85\ub839 \ud504\ub86c\ud504\ud2b8\uc5d0\uc11c " +
                                      "\"{0}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Recommend ASM to be installed in a separate Oracle Home.
        */
            { "ASM_HOME_NOTE1", "Oracle\uc740 ASM \uc778\uc2a4\ud134\uc2a4\uc640 \uc800\uc7a5 " +
                                "\uc601\uc5ed\uc5d0 \ud574\ub2f9 ASM \uc778\uc2a4\ud134\uc2a4\ub97c " +
                                "\uc0ac\uc6a9\ud558\ub294 \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c " +
                                "\ubcc4\ub3c4\uc758 Oracle \ud648\uc5d0\uc11c \uc2e4\ud589\ud560 \uac83\uc744 " +
                                "\uad8c\uc7a5\ud569\ub2c8\ub2e4. " +
                                "\uc774\ub807\uac8c \uc120\ud0dd\ud558\uba74 ASM \uc778\uc2a4\ud134\uc2a4\uc640 \ub370\uc774\ud130\ubca0\uc774\uc2a4 " +
                                "\uc778\uc2a4\ud134\uc2a4\uac00 \ub3d9\uc77c\ud55c \ud648\uc5d0\uc11c \uc2e4\ud589\ub429\ub2c8\ub2e4." },


            /**
        * ASM home is same as current db home
        */
            { "ASM_HOME_NOTE2", "\uad8c\uc7a5\ub418\ub294 \uad6c\uc131\uc744 \uc900\uc218\ud558\uae30 \uc704\ud574 " +
                                "\uba3c\uc800 ASM\uc744 \uc790\uccb4\uc801\uc73c\ub85c \uad6c\uc131\ud55c \ub2e4\uc74c " +
                                "\ubcc4\ub3c4\uc758 Oracle \ud648\uc744 \uc124\uce58\ud558\uc5ec \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c " +
                                "\uc0dd\uc131\ud558\ub3c4\ub85d \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

            /**
        * Ask user to confirm their selection
        */
            { "CONTINUE_WITH_SELECTION", "\uc120\ud0dd\uc0ac\ud56d\uc73c\ub85c \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

            /**
        * Invalid CRS Active Version
        */
            { "INVALID_CRS_ACTIVE_VERSION", "CRS\uc758 \ud604\uc7ac \ubc84\uc804\uc740 {0}\uc785\ub2c8\ub2e4. " +
                                            "\uacc4\uc18d\ud558\uae30 \uc804\uc5d0 CRS\ub97c 11.2 \ubc84\uc804\uc73c\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\uc2ed\uc2dc\uc624. " +
                                            "CRS\uc758 \ub864\ub9c1 \uc5c5\uadf8\ub808\uc774\ub4dc\uac00 \uc9c4\ud589 \uc911\uc778 \uacbd\uc6b0 \uba3c\uc800 \ud574\ub2f9 \uc5c5\uadf8\ub808\uc774\ub4dc\ub97c \uc644\ub8cc\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Root privileges needed for running the script
        */
            { "ROOT_NOTE", "\uc774 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud558\ub824\uba74 \ub8e8\ud2b8\ub85c \ub85c\uadf8\uc778\ud574\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * Steps needed for localconfig script
        */
            { "LOCALCONIFG_NOTE_1", "\n\n" +
                                    "\ucc38\uace0: \ub2e4\uc74c \uc791\uc5c5\uc744 \uc218\ud589\ud574\uc57c \ud569\ub2c8\ub2e4.\n  - CSS\ub97c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\uae30 \uc804\uc5d0 ASM\uc744 " +
                                    "\uc0ac\uc6a9\ud558\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc0f ASM \uc778\uc2a4\ud134\uc2a4\ub97c " +
                                    "\uc885\ub8cc\ud569\ub2c8\ub2e4." },
            { "LOCALCONIFG_NOTE_2", "\n  - \uc885\uc18d OracleASMService \ubc0f ASM\uc744 " +
                                    "\uc815\uc9c0\ud569\ub2c8\ub2e4." },
            { "LOCALCONIFG_NOTE_3", "\n  - CSS\ub97c \uc5c5\uadf8\ub808\uc774\ub4dc\ud55c \ud6c4 ASM \uc778\uc2a4\ud134\uc2a4 " +
                                    "\ubc0f \ud574\ub2f9 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c " +
                                    "\uc2dc\uc791\ud569\ub2c8\ub2e4." },
            { "LOCALCONIFG_NOTE_4", "\n  - \ub8e8\ud2b8\ub85c \ub85c\uadf8\uc778\ud55c \ub2e4\uc74c " +
                                    "\uba85\ub839 \ud504\ub86c\ud504\ud2b8\uc5d0\uc11c \"{0}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c" +
                                    " \uc2e4\ud589\ud558\uc5ec CSS\ub97c \uc5c5\uadf8\ub808\uc774\ub4dc\ud569\ub2c8\ub2e4." },
            { "LOCALCONIFG_NOTE_5", "\n  - \uba85\ub839 \ud504\ub86c\ud504\ud2b8\uc5d0\uc11c \"{0}\" \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud558\uc5ec CSS\ub97c " +
                                    "\uc5c5\uadf8\ub808\uc774\ub4dc\ud569\ub2c8\ub2e4." },

            /**
        * Invalid port
        */
            { "INVALID_PORT", "\ud3ec\ud2b8 \ubc88\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc801\ud569\ud55c \ud3ec\ud2b8 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },


            /**
        * Databases are using the ASM instance
        */
            { "DATABASES_USING_ASM", "{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ad\uc81c\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Cannot remove ASM from the cluster
        */
            { "DATABASES_USING_ASM_LIKELY", "\ud074\ub7ec\uc2a4\ud130\uc6e8\uc5b4\uc5d0\uc11c ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ac\uc6a9\ud558\uace0 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ad\uc81c\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Cannot stop ASM instance
        */
            { "UNABLE_TO_STOP_ASM", "ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc815\uc9c0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ac\uc6a9\ud558\uace0 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ad\uc81c\ud558\uae30 \uc804\uc5d0 \uc774\ub7ec\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624. ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc0ac\uc6a9\ud558\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc5c6\ub294 \uacbd\uc6b0 srvctl\uc744 \uc0ac\uc6a9\ud558\uc5ec ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc815\uc9c0\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Oracle ADR path is outside of shared file system partition.
        */
            { "ORA_ADR_PATH_NOT_SHARED", "\uc9c4\ub2e8 \ub300\uc0c1 \ub514\ub809\ud1a0\ub9ac \"{0}\"\uc774(\uac00) \ubaa8\ub4e0 \ub178\ub4dc\uc5d0\uc11c \uacf5\uc720\ub418\ub294 \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c \ubd84\ud560 \uc601\uc5ed\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4. \uc9c4\ub2e8 \ub300\uc0c1 \ub514\ub809\ud1a0\ub9ac\ub97c Real Application Cluster \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uacf5\uc720 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \ub450\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4. \uc774\ub807\uac8c \ud558\uba74 \ubaa8\ub4e0 \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud55c \uc9c4\ub2e8 \ub370\uc774\ud130\uac00 \ub3d9\uc77c\ud55c \ub514\uc2a4\ud06c\uc5d0 \uc0c1\uc8fc\ud569\ub2c8\ub2e4. diagnostic_dest \ucd08\uae30\ud654 \ub9e4\uac1c\ubcc0\uc218\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \uac12\uc744 \ubcc0\uacbd\ud558\ub824\uba74 ''\ubaa8\ub4e0 \ucd08\uae30\ud654 \ub9e4\uac1c\ubcc0\uc218'' \ub2e8\ucd94\ub97c \ub204\ub974\uba74 \ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

            /**
        * Diagnostic destination does not exist or is not writable.
        */
            { "ORA_ADR_PATH_IS_NOT_WRITABLE", "\uc9c4\ub2e8 \ub300\uc0c1 \ub514\ub809\ud1a0\ub9ac \"{0}\"\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uac70\ub098 \uc77c\ubd80 \ub178\ub4dc\uc5d0\uc11c \uc4f0\uae30\uac00 \uac00\ub2a5\ud558\ub3c4\ub85d \uc124\uc815\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\ub824\uba74 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0dd\uc131\ud558\uace0 \ubaa8\ub4e0 \ub178\ub4dc\uc5d0\uc11c \uc4f0\uae30\uac00 \uac00\ub2a5\ud558\ub3c4\ub85d \uc124\uc815\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Unable to create this directory on all nodes
        */
            { "DIR_CREATE_ERROR_OPS", "\ubaa8\ub4e0 \ub178\ub4dc\uc5d0\uc11c \"{0}\" \ub514\ub809\ud1a0\ub9ac \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Directory location is not writable by oracle from the specified nodes.
        */
            { "DIR_NOT_WRITABLE_OPS", "\uacf5\uc720\ub41c \uc704\uce58\uc5d0\uc11c \ub514\ub809\ud1a0\ub9ac \uacbd\ub85c \"{0}\"\uc744(\ub97c) \uc4f8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

            /**
        * Failed to create directory on shared loaction.
        */
            { "ERROR_CREATING_DIR_ON_SHARED_LOC", "\uacf5\uc720\ub41c \uc7a5\uce58\uc5d0\uc11c \"{0}\" \ub514\ub809\ud1a0\ub9ac \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * DB name length is not valid.
        */
            { "DB_NAME_LENGTH", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984\uc740 1-8\uc790 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * DB name is not valid.
        */
            { "DB_NAME_VALID_CHARS", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984\uc5d0\ub294 \uc601\ubb38\uc790\ub098 \uc22b\uc790, \'_\', \'#\' \ub610\ub294 \'$\' \ubb38\uc790\ub9cc \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * DB domain name length is not valid.
        */
            { "DB_DOMAIN_LENGTH", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub3c4\uba54\uc778 \uc774\ub984\uc740 0\uc5d0\uc11c 128\uc790 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * DB domain name is not valid.
        */
            { "DB_DOMAIN_VALID_CHARS", "\ubd80\uc801\ud569\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub3c4\uba54\uc778 \uc774\ub984\uc785\ub2c8\ub2e4. \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub3c4\uba54\uc778 \uc774\ub984\uc740 \ubb38\uc790, \uc22b\uc790 \ub610\ub294 \'.\', \'-\', \'_\', \'#\' \ub610\ub294 \'$\' \ubb38\uc790\ub9cc \ud3ec\ud568\ud574\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * Oracle SID name is not valid for systems with NT OS.
        */
            { "SID_LENGTH_NT", "SID \uc774\ub984\uc740 \uae38\uc774\uac00 1\uc5d0\uc11c 64\uc790 \uc0ac\uc774\uc778 \uc601\uc22b\uc790\uc5ec\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * Oracle SID name is not valid for UNIX OS systems.
        */
            { "SID_LENGTH_UNIX", "SID \uc774\ub984\uc740 \uae38\uc774\uac00 1\uc5d0\uc11c 12\uc790 \uc0ac\uc774\uc778 \uc601\uc22b\uc790\uc5ec\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * Oracle SID is not valid.
        */
            { "SID_LENGTH_VALID_CHARS", "SID \uc774\ub984\uc5d0\ub294 \uc601\uc22b\uc790\ub9cc \ud3ec\ud568\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

            /**
        * SID exists.
        */
            { "SID_EXISTS", "Oracle SID(\uc2dc\uc2a4\ud15c \uc2dd\ubcc4\uc790) \"{0}\"\uc774(\uac00) \uc874\uc7ac\ud569\ub2c8\ub2e4. \ub2e4\ub978 SID\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },

            /**
        * SID is empty.
        */
            { "SID_EMPTY", "Oracle SID(\uc2dc\uc2a4\ud15c \uc2dd\ubcc4\uc790)\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc801\ud569\ud55c SID\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },

            /**
        * SID does not exist.
        */
            { "SID_DOES_NOT_EXIST", "SID(Oracle \uc2dc\uc2a4\ud15c \uc2dd\ubcc4\uc790)\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

            /**
        * User name is empty.
        */
            { "USER_NAME_EMPTY", "\uc0ac\uc6a9\uc790 \uc774\ub984\uc744 \uc785\ub825\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc801\ud569\ud55c \uc0ac\uc6a9\uc790 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Password is empty.
        */
            { "PASSWORD_EMPTY", "\ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc801\ud569\ud55c \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Existing database files will be oerwritten warning.
        */
            { "OVERWRITE_WARNING", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0dd\uc131 \uc2dc \ub2e4\uc74c \ud30c\uc77c\uc744 \uacb9\uccd0\uc501\ub2c8\ub2e4. " +
                                   "\n\uc774\ub7ec\ud55c \ud30c\uc77c\uc744 \uacb9\uccd0\uc4f0\uc9c0 \uc54a\ub3c4\ub85d \uc120\ud0dd\ud558\ub824\uba74 [\uc544\ub2c8\uc624]\ub97c \ub204\ub974\uace0 \ud30c\uc77c \uc774\ub984/\uc704\uce58\ub97c \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624. " +
                                   "\n "
            },

            /**
        * Insufficient disk sace.
        */
            { "INSUFFICIENT_DISK_SPACE", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0dd\uc131\uc5d0 \ud544\uc694\ud55c \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ub514\uc2a4\ud06c \uacf5\uac04\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."},

            /**
        * Insufficient disk sace.
        */
            {"INSUFFICIENT_SPACE_BY_VOLUME", "{0}\uc5d0 {1}KB \uc774\uc0c1\uc774 \ud544\uc694\ud558\uc9c0\ub9cc \ud604\uc7ac {2}KB\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

            /**
        * Insufficient disk sace.
        */
            {"INSUFFICIENT_SPACE_BY_DISKGROUP", "\ub514\uc2a4\ud06c \uadf8\ub8f9 {0}\uc5d0 {1}MB \uc774\uc0c1\uc774 \ud544\uc694\ud558\uc9c0\ub9cc \ud604\uc7ac {2}MB\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

            /**
        * Ask if user wants to continue with the database creation
        */
            { "CONTINUE_CONFIRM", "\uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },

            /*
        * Ask user to assign more space.
        */
            {"ASK_MORE_SPACE", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ub514\uc2a4\ud06c \uacf5\uac04\uc744 \ub354 \ub9ce\uc774 \ud560\ub2f9\ud558\uc2ed\uc2dc\uc624."},

            /**
        * Add more disk space warning.
        */
            { "ASK_MORE_DISKGROUP_SPACE", "\uc120\ud0dd\ub41c \ub514\uc2a4\ud06c \uadf8\ub8f9\uc5d0 \uc800\uc7a5 \uc601\uc5ed\uc744 \ub354 \ucd94\uac00\ud558\uac70\ub098 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\ub294 \uacf5\uac04\uc774 \ucda9\ubd84\ud55c \ub514\uc2a4\ud06c \uadf8\ub8f9\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },

            /**
        * Insufficient disk sace to copy one file.
        */
            {"INSUFFICIENT_SPACE_TO_COPY_ONE_FILE", "\ud30c\uc77c\uc744 {2}\uc5d0 \ubcf5\uc0ac\ud558\ub824\uba74 {1}\uc5d0 {0}KB \uc774\uc0c1\uc774 \ud544\uc694\ud558\uc9c0\ub9cc \ud604\uc7ac {3}KB\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

            /**
        * Exception message for cannot verify password.
        */
            { "CANNOT_VERIFY", "\ub2e4\uc74c\uc73c\ub85c \uc778\ud574 \ube44\ubc00\ubc88\ud638\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\n {0}" },

            /**
        * Invalid path name.
        */
            { "INVALID_PATH_NAME", "\uc9c0\uc815\ub41c \uac12 {0}\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." },

            /**
        * No write permission for the user.
        */
            { "NO_WRITE_PERMISSION_IN_DIR", "\uc774 \uc0ac\uc6a9\uc790\ub294 \uc9c0\uc815\ub41c \ub514\ub809\ud1a0\ub9ac \ub610\ub294 \ud30c\uc77c {0}\uc5d0 \ub300\ud55c \uc4f0\uae30 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },

            /**
        * Diskgorup does not exists.
        */
            { "DISKGROUP_NOT_EXIST", "\uc9c0\uc815\ub41c \ub514\uc2a4\ud06c \uadf8\ub8f9 {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

            /**
        * No ASM instance present on host
        */
            { "NO_ASM_PRESENT", "\ud638\uc2a4\ud2b8\uc5d0 \uc874\uc7ac\ud558\ub294 ASM \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },

            /**
        * ASM credentials needed to log in to the ASM instance
        */
            { "NEED_ASM_CREDENTIALS", "ASM \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub85c\uadf8\uc778\ud558\ub824\uba74 ASM \uc778\uc99d\uc11c\uac00 \ud544\uc694\ud569\ub2c8\ub2e4." },

            /**
        * ASM not running error message.
        */
            { "ASM_NOT_RUNNING", "\uc774 \ub178\ub4dc\uc5d0 \uad6c\uc131\ub41c ASM \uc778\uc2a4\ud134\uc2a4\ub97c \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\ub824\uba74 ASM \uc778\uc2a4\ud134\uc2a4\uac00 \uc791\ub3d9 \ubc0f \uc2e4\ud589 \uc911\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * DatabaseOptions check failed.
        */
            { "DATABASE_OPTION_NOT_CHECKED", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc635\uc158 \"{0}\"\uc758 \uc874\uc7ac \uc5ec\ubd80\ub97c \uac10\uc9c0\ud558\ub294 \uc911 \uce58\uba85\uc801\uc778 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },

            /**
        * Moving datafiles into ASM
        */
            { "MOVE_DATAFILE_RESON", "\ub370\uc774\ud130 \ud30c\uc77c \uc704\uce58 \uc774\ub3d9" },

        /**
        * Password does not meet the complexity standard
        */
            { "PASSWORD_NOT_COMPLEX", " \uc785\ub825\ud55c \ube44\ubc00\ubc88\ud638\ub294 Oracle\uc5d0\uc11c \uad8c\uc7a5\ud558\ub294 \ud45c\uc900\uc5d0 \ub9de\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " +
                                      "\ube44\ubc00\ubc88\ud638\ub294 8\uc790 \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ub610\ud55c \ube44\ubc00\ubc88\ud638\uc5d0\ub294 \ub300\ubb38\uc790\uc640 \uc18c\ubb38\uc790, \uc22b\uc790\uac00 " +
                                      "\uac01\uac01 1\uc790 \uc774\uc0c1\uc529 \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },

                /**
        * Passwords of the following users do not meet the complexity standard
        */
            { "PASSWORD_NOT_COMPLEX_FOR_USERS", "\ub2e4\uc74c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \ube44\ubc00\ubc88\ud638\ub294 Oracle\uc5d0\uc11c \uad8c\uc7a5\ud558\ub294 \ube44\ubc00\ubc88\ud638 " +
                                                  "\ubcf5\uc7a1\uc131 \uc815\ucc45\uc744 \ucda9\uc871\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ube44\ubc00\ubc88\ud638\ub294 8\uc790 \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ub610\ud55c \ube44\ubc00\ubc88\ud638\uc5d0\ub294 " +
                                                  "\ub300\ubb38\uc790\uc640 \uc18c\ubb38\uc790, \uc22b\uc790\uac00 \uac01\uac01 1\uc790 \uc774\uc0c1\uc529 \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },

                    /**
        * Password contains quotes
        */
            { "PASSWORD_CONTAIN_QUOTE", "\ube44\ubc00\ubc88\ud638\uc5d0\ub294 \uc791\uc740 \ub530\uc634\ud45c \ub610\ub294 \ud070 \ub530\uc634\ud45c\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c5\uc2b5\ub2c8\ub2e4." },

                        /**
        * Passwords of the following users contain quotes
        */
            { "PASSWORD_CONTAIN_QUOTE_FOR_USERS", "\ub2e4\uc74c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \ube44\ubc00\ubc88\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \ube44\ubc00\ubc88\ud638\uc5d0\ub294 " +
                                                  "\uc791\uc740 \ub530\uc634\ud45c \ub610\ub294 \ud070 \ub530\uc634\ud45c\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

                            /**
        * Password in invalid for user
        */
            { "PASSWORD_NOT_VALID_FOR_USER", "\uc0ac\uc6a9\uc790 \"{0}\"\uc5d0 \ub300\ud55c \ube44\ubc00\ubc88\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc801\ud569\ud55c \ube44\ubc00\ubc88\ud638\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },

        /**
        * Service name is not valid
        */
            { "SERV_NAME_NOT_VALID", "\uc9c0\uc815\ub41c \uc11c\ube44\uc2a4 \uc774\ub984\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." },

            /**
        * Service name is same as database name.
        */
            { "SERV_NAME_SAME_AS_DB_SERV_NAME", "\uc11c\ube44\uc2a4 \uc774\ub984 \"{0}\"\uc740(\ub294) \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uae30\ubcf8 \uc11c\ube44\uc2a4 \uc774\ub984 \"{1}\"\uacfc(\uc640) \ub3d9\uc77c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

            /**
        * Oracle service name is not valid.
        */
            { "SERV_NAME_VALID_CHARS", "\uc11c\ube44\uc2a4 \uc774\ub984\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc11c\ube44\uc2a4 \uc774\ub984\uc5d0\ub294 \uc601\ubb38\uc790\ub098 \uc22b\uc790 \ub610\ub294 \'_\' \ubb38\uc790\ub9cc \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * This service name does not begin with a letter.
        */
            { "SERV_NAME_START_ALPHA", "\ubd80\uc801\ud569\ud55c \uc11c\ube44\uc2a4 \uc774\ub984\uc785\ub2c8\ub2e4. \uc11c\ube44\uc2a4 \uc774\ub984\uc740 \uc601\ubb38\uc790\ub85c \uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4." },

            /**
        * Service domain name is not valid.
        */
            { "SERV_DOMAIN_NAME_VALID_CHARS", "\ubd80\uc801\ud569\ud55c \uc11c\ube44\uc2a4 \ub3c4\uba54\uc778 \uc774\ub984\uc785\ub2c8\ub2e4. \uc11c\ube44\uc2a4 \ub3c4\uba54\uc778 \uc774\ub984\uc740 \uc601\ubb38\uc790, \uc22b\uc790 \ub610\ub294 \'.\', \'_\', \'#\' \ub610\ub294 \'$\' \ubb38\uc790\ub9cc\uc744 \ud3ec\ud568\ud574\uc57c \ud569\ub2c8\ub2e4." },

            /**
             * Service domain name length is not valid.
             */
            { "SRV_DOMAIN_LENGTH", "\uc11c\ube44\uc2a4 \ub3c4\uba54\uc778 \uc774\ub984\uc740 0\uc5d0\uc11c 128\uc790 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4." },

            /**
             *  GI Active Version
             */
            { "INVALID_GI_ACTIVE_VERSION", "Oracle \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870\uc758 \ud604\uc7ac \ubc84\uc804\uc774 {0}\uc785\ub2c8\ub2e4. " +
                    "\uacc4\uc18d\ud558\uae30 \uc804\uc5d0 Oracle \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870\ub97c \ubc84\uc804 {1} \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc73c\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\uc2ed\uc2dc\uc624."},

            /**
             * Active version mismatch
             */
            { "GI_ACTIVE_VERSION_MISMATCH", "Oracle \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870 \ud65c\uc131 \ubc84\uc804 \"{0}\"\uc740(\ub294) " +
                    "Oracle \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubc84\uc804 \"{1}\"\uacfc(\uc640) \ub3d9\uc77c\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " +
                    "Oracle \uadf8\ub9ac\ub4dc \uae30\ubc18 \uad6c\uc870\uc758 \ub864\ub9c1 \uc5c5\uadf8\ub808\uc774\ub4dc\uac00 \uc9c4\ud589 \uc911\uc778 \uacbd\uc6b0 \uc774\ub97c \uba3c\uc800 \uc644\ub8cc\ud558\uc2ed\uc2dc\uc624." },

            /**
             * Error checking if user is owner of Oracle home
             */
            { "CHECK_ORACLE_USER_FAILED", "Oracle \ud648 \uc18c\uc720\uc790 \uac80\uc0ac \uc2e4\ud328: {0}"},

            /**
             * Complete message for help suggestion.
             */
            { "RAC_ADMIN_GUIDE_REFERENCE", "\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 Oracle Real Application Clusters " +
                    "Administration and Deployment Guide\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},

            /**
             * Insufficient free disk space on the specified disk group location.
             */
            { "NOT_ENOUGH_SPACE_ON_DG", "\uc9c0\uc815\ub41c \ub514\uc2a4\ud06c \uadf8\ub8f9 \uc704\uce58\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c "
                    + "\ub514\uc2a4\ud06c \uacf5\uac04\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4. \"{1}\"\uc5d0\uc11c {0}MB\ub9cc \uc0ac\uc6a9\ud560 \uc218 "
                    + "\uc788\uc2b5\ub2c8\ub2e4."},

            /**
             * XML-XSD Parser error
             */
            { "XML_XSD_VALIDATION_ERROR", "{0} \uac80\uc99d \uc624\ub958, {1}\ud589 {2}\uc5f4: {3}" },
            { "XML_XSD_PARSER_ERROR", "{0} \uac80\uc99d \uc624\ub958: {1}" },

            /**
             * Windows Service messages
             */
            { "WINDOWS_SERVICE_OH_USER_MISMATCH", "Oracle \ud648 \uc0ac\uc6a9\uc790 {0}\ub9cc \uc120\ud0dd\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c " +
                    "\uc5c5\uadf8\ub808\uc774\ub4dc \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
            { "WINDOWS_SERVICE_LOCAL_SYSTEM_BLOCKED", "\ub85c\uceec \uc2dc\uc2a4\ud15c \uc0ac\uc6a9\uc790\uac00 Oracle \ud648 \uc0ac\uc6a9\uc790 {0}\uc5d0 \ud574\ub2f9\ud558\ub294 " +
                    "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uc5c5\uadf8\ub808\uc774\ub4dc \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "WINDOWS_SERVICE_OH_USER_MISMATCH_MIGRATE", "Oracle \ud648 \uc0ac\uc6a9\uc790 {0}\ub9cc \uc120\ud0dd\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c " +
                    "\uc774\uc804 \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
            { "WINDOWS_SERVICE_LOCAL_SYSTEM_BLOCKED_MIGRATE", "\ub85c\uceec \uc2dc\uc2a4\ud15c \uc0ac\uc6a9\uc790\uac00 Oracle \ud648 \uc0ac\uc6a9\uc790 {0}\uc5d0 \ud574\ub2f9\ud558\ub294 " +
                    "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uc774\uc804 \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "WINDOWS_SERVICE_PASSWORD_EMPTY", "Oracle \ud648 \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638\uac00 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },
            { "WINDOWS_SERVICE_PASSWORD_INCORRECT",  "Oracle \ud648 \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638\uac00 \ubd80\uc815\ud655\ud569\ub2c8\ub2e4."},
            { "WINDOWS_SERVICE_PASSWORD_CHECK_FAILED", "Oracle \ud648 \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638 \ud655\uc778\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
            { "WINDOWS_SERVICE_PASSWORD_CHECK_FAILED_DETAILS", "Oracle \ud648 \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638 \ud655\uc778\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uadfc\ubcf8\uc801\uc778 \uc2e4\ud328: {0}"},

            /**
             * SysDBA Credentials validation
             */
            { "SYSDBA_EMPTY_LOGIN_DATA", "Sys DBA \ub85c\uadf8\uc778 \uc815\ubcf4\uc5d0 \ube48 \ud544\ub4dc\uac00 \uc788\uc2b5\ub2c8\ub2e4." },

            /**
             * ASMCA messages
             */
            { "ERROR_RUNNING_KFOD", "kfod \uc720\ud2f8\ub9ac\ud2f0\ub97c \uc0ac\uc6a9\ud558\uc5ec \ub514\uc2a4\ud06c \uadf8\ub8f9\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },

            /**
             * DB Widget messages
             */
            { "PORT_NOT_VALID", "EM Express \ud3ec\ud2b8 \"{0}\"\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc740 \uc801\ud569\ud55c \ud3ec\ud2b8\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },
            /**
             * DB create messages
             */

            { "SQL_SCRIPT_EXECUTION_FAILED", "\"{0}\"\uc744(\ub97c) \uc2e4\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 \"{1}\"\uc744(\ub97c) \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},

            /*
             * RMAN operations messages
             */

            {"RMAN_RECOVER_DATABASE_ERROR", "RMAN\uc744 \uc0ac\uc6a9\ud558\uc5ec \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ubcf5\uad6c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_START_DATABASE_ERROR", "RMAN\uc744 \uc0ac\uc6a9\ud558\uc5ec \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc2dc\uc791\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_RESTORE_CONTROL_FILE_ERROR", "\uc81c\uc5b4 \ud30c\uc77c\uc744 \ubcf5\uc6d0\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_UNABLE_TO_GET_UTIL_ERROR", "RMANUtil\uc744 \uac00\uc838\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CONFIG_CLEAR_ERROR", "RMAN \uad6c\uc131\uc744 \uc9c0\uc6b0\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CONFIG_PARALLELISM_ERROR", "RMAN \ubcd1\ub82c\ub3c4\ub97c \uad6c\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CATALOG_BACKUPS_ERROR", "RMAN \ubc31\uc5c5\uc744 \uce74\ud0c8\ub85c\uadf8\ud654\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_UNCATALOG_BACKUPS_ERROR", "RMAN \ubc31\uc5c5\uc744 \uce74\ud0c8\ub85c\uadf8\uc5d0\uc11c \uc81c\uac70\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CREATE_BACKUP_PIECE_ERROR", "\ubc31\uc5c5 \uc870\uac01\uc744 \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_BACKUP_CONTROL_FILE_ERROR", "\uc81c\uc5b4 \ud30c\uc77c\uc744 \ubc31\uc5c5\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_MOUNT_DATABASE_ERROR", "\ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ub9c8\uc6b4\ud2b8\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_SHUTDOWN_DATABASE_ERROR", "\ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc885\ub8cc\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_SWITCH_DATABASE_ERROR", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubcf5\uc0ac\ubcf8\uc73c\ub85c \uc804\ud658\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_RECOVER_HOT_BACKUP_ERROR", "\ud56b \ubc31\uc5c5\uc5d0\uc11c \ubcf5\uad6c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CREATE_HOT_BACKUP_ERROR", "\ud56b \ubc31\uc5c5\uc744 \uc218\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CREATE_OFFLINE_BACKUP_ERROR", "\uc624\ud504\ub77c\uc778 \ubc31\uc5c5\uc744 \uc218\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_RESTORE_PDB_BACKUP_PIECE_ERROR", "PDB \ubc31\uc5c5 \uc870\uac01\uc744 \ubcf5\uc6d0\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
            {"RMAN_CLEAN_DATAFILE_ERROR", "\ub370\uc774\ud130 \ud30c\uc77c \ubcf5\uc0ac\ubcf8\uc744 \uc815\ub9ac\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

            /*
             * oradim messages
             */
            {"INVALID_ARGUMENT_FOR_ORADIM_COMMAND", "oradim \uba85\ub839\uc5d0 \ub300\ud574 \ubd80\uc801\ud569\ud55c \uc778\uc218 \"{0}\"\uc774(\uac00) \uc804\ub2ec\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
        };
}
