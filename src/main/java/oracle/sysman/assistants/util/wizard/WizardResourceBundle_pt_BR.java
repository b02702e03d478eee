/*
 * Provides Brazilian Portuguese strings for the same wizard keys: progress and log-window labels,
 * step table headers and status words, listener table columns and validation messages, and the
 * directory-service registration and wallet prompts. getBundle loads it for the pt_BR locale and
 * links it to a pt or base bundle as parent when one exists, so keys missing here are resolved
 * from those. The inherited handleGetObject asks getContents for the table once and caches it. All
 * data therefore flows from the static array into the superclass map, and every lookup is served
 * from that map.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

/**
 * The class is declared public because getBundle creates it by reflection through the implicit
 * no-argument constructor. Making the class non-public, or giving it only constructors with
 * parameters, would stop this class from being used for the locale.
 */
public class WizardResourceBundle_pt_BR extends ListResourceBundle
{

  /**
   * Overrides the single abstract hook of ListResourceBundle. The superclass also derives getKeys
   * and handleKeySet from what this returns, so a key left out of the array is absent from
   * enumeration as well as from lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array by reference on each call. Since the superclass builds its
    // lookup only once, changes made to contents after the first lookup are not visible through
    // this bundle.
    return contents;
  }

  /**
   * Two-element rows map a key to its translated value. Row order carries no meaning because the
   * superclass loads the rows into a hash map, where a repeated key keeps its last value. Both
   * slots must be non-null or loading throws NullPointerException. Spacing is kept verbatim, so
   * "OK " comes back with its trailing space and PROGRESS_SUFFIX begins with a space. In
   * CANCEL_OPERATION_PROGRESS the {0} is a MessageFormat argument slot that a new translation must
   * keep, and any single apostrophe added there would need doubling under MessageFormat rules.
   */
  static Object[][] contents = {
     {"PROGRESS_SUFFIX"              ," em andamento..."}, 
     {"PROGRESS"                     , "Andamento"},
     {"OK_BUTTON"                    , "OK "},
     {"CANCEL_BUTTON"                , "Cancelar"},
     {"STOP_BUTTON"                  , "Interromper"},
     {"DONE_BUTTON"                  , "Concluído"},
     {"ALERT_LOG_LOCATION"           , "Local do Log de Alerta:"},
     {"DBCA_LOG_LOCATION"            , "Local do Log DBCA:"},
     {"ALERT_LOG_BUTTON"             , "Log de Alerta"},
     {"ACTIVITY_LOG_BUTTON"          , "Log de Atividade"},
     {"LOGS_LOCATION",
          "Os arquivos de log para a operação atual estão localizados em:"},
     {"CANCEL_OPERATION_PROGRESS",
         "Realmente deseja interromper o andamento da operação \"{0}\"?"},

     {"HEADER_IMAGE"                 , ""}, 
     {"HEADER_STEPS"                 , "Etapas"},
     {"HEADER_TIME"                  , "Horário"},
     {"HEADER_STATUS"                , "Status"},

     {"STATUS_INGROGRESS"            , "Em Andamento"},
     {"STATUS_SUCCEEDED"             , "Concluído"},
     {"STATUS_SKIPPED"               , "Ignorado"},

     {"ALERT_WINDOW_TITLE"           , "Log de Alerta"},  
     {"ACTIVITY_WINDOW_TITLE"        , "Log de Atividade"},
     {"LOG_WINDOW_CLOSE"             , "Fechar"},

     {"SID_NOT_VALID" ,"O SID não é válido"}, 

     {"SELECT"                       , "Selecionar"},
     {"NAME"                         , "Nome"},
     {"PORT"                         , "Porta"},
     {"ORACLE_HOME"                  , "Oracle Home"}, 
     {"NEED_MIGRATION"               , "Migrar"},
     {"STATUS"                       , "Status"},
     {"IS_EXISTING"                  , "Existente"},
     {"IS_REGISTERED"                , "Registrado"},
     {"PROTOCOL"                     , "Protocolo"},

     {"DBUA_LSNR_DESC",                
      "Selecione os listeners em que esse banco de dados precisa ser registrado. Se um dos listeners selecionados for do Oracle home de origem, eles serão migrados e reiniciados no Oracle home de destino."},
     {"DBUA_LSNR_NO_GRID_DESC",                
        "Listeners encontrados no Oracle home de destino. Os listeners encontrados no Oracle home de origem são registrados pelo banco de dados de origem. O DBUA migrará os listeners selecionados para o Oracle home de destino. Durante o processo de upgrade, o listener selecionado será interrompido e reiniciado. Para criar um novo listener no Oracle home de destino, especifique a porta e o nome do listener."},
     {"DBUA_LSNR_NEW_LSNR_OPTION"     ,  "Criar um Novo Listener"},
     {"DBUA_LSNR_NEW_LSNR_NAME"       ,  "Nome do Listener:"},
     {"DBUA_LSNR_NEW_LSNR_PORT"       ,  "Porta do Listener:"},  
     {"DBUA_LSNR_NEW_LSNR_HOME"       ,  "Oracle Home de Destino:"},
  
     {"DBCA_LSNR_DESC",
      "Os listeners do home do Grid Infrastructure e do Oracle home do Banco de Dados são listados abaixo. Para criar um novo listener no Oracle home do Banco de Dados, especifique a porta e o nome do listener."},
     {"DBCA_LSNR_NO_GRID_DESC",
      "Os listeners do Oracle home atual são listados a seguir. Para criar um novo listener no Oracle home atual, especifique o nome e a porta do listener."},
     {"LISTENER_SELECTION"           , "Seleção de Listeners"},
     {"SELECT_FROM_LISTENER_TABLE"   , "Selecionar Listeners."},

     {"DIRECTORY_SERVICE"            , "Serviço de Diretório"},
     {"YES"                          , "sim"},
     {"NO"                           , "não"},
     {"DOWN"                         , "Fora do Ar"},
     {"UP"                           , "No Ar"},
  
     {"PORT_NOT_VALID", "A porta não é válida"},
     {"LISTENER_NAME_EXISTS", "O nome do listener já existe"},
     {"PORT_EMPTY", "Porta vazia"},
     {"LSNRNAME_EMPTY", "Nome do listener vazio"},
     {"DUPLICATE_LISTENER", "Listener Duplicado"},
     {"LISTENER_MIGRATION_VALDN", "Não é possível migrar o Listener."},


     /* Directory service tab */
     {"DS_TAB_TITLE"                 , "Serviço de Diretório"},

     {"DS_REG_QUESTION"              , "Gostaria de registrar este banco de dados com o serviço de diretório?"},
     {"DS_UN_REG_QUESTION"           , "O banco de dados está registrado com o serviço de diretório. Gostaria de cancelar o registro do banco de dados?"},

     {"DS_REG_CREDENTIALS_QUESTION"  , "Forneça um DN de usuário (nome distinto) e uma senha para registrar o banco de dados com o serviço de diretório."},
     {"DS_UN_REG_CREDENTIALS_QUESTION"  , "Forneça um DN de usuário (nome distinto) e uma senha para cancelar o registro do banco de dados com o serviço de diretório."},

     {"DS_NO_REG_RADIO"              ,"Não, não registre o banco de dados" },
     {"DS_YES_REG_RADIO"             ,"Sim, registre o banco de dados" },
     {"DS_KEEP_REG_RADIO"            ,"Não, mantenha o banco de dados registrado" },
     {"DS_UN_REG_RADIO"              ,"Sim, cancele o registro do banco de dados" },

     {"DS_USER_NAME"                 , "DN do Usuário "},
     {"DS_PASSWORD_NAME"             , "Senha:"},

     {"DS_REG_DB_DESC"               ,"Isso permitirá que as máquinas clientes se conectem a este banco de dados sem precisar de um arquivo de nomeação local (tnsnames.ora) e também permitirá que elas usem o recurso Enterprise User Security."},
     {"DS_UN_REG_DB_DESC"            ,"Os clientes deverão ter um arquivo de nomeação local (tnsnames.ora) para estabelecer conexão com este banco de dados."},
     {"CONFIRM_PASSWORD",
      "Confirmar Senha:"},
  
     {"WALLET_PASSWORD",
          "Senha do Wallet:"},
     {"WALLET_DESC",
         "Como parte do registro do banco de dados, será criada um Oracle wallet com credenciais adequadas à autenticação de senha entre este banco de dados e o serviço de diretório. Forneça uma senha para o novo wallet do banco de dados."},
     {"CUSTOM_DB_NAME",
         "CN do Banco de Dados"},
     {"UN_REG_WALLET_DESC",
         "Forneça a senha do wallet do banco de dados para cancelar o registro do banco de dados."}

 
  }; 
}
