/*
 * Supplies Brazilian Portuguese texts for the storage wizard's validation errors and confirmation
 * prompts, keyed exactly like the Korean bundle. ResourceBundle.getBundle chooses this class by
 * the pt_BR suffix of its name when a Brazilian Portuguese locale is requested. The inherited
 * lookup calls getContents once, builds a key-to-text table, and then answers getString or
 * getObject from that table. Texts containing {0} or {1} are patterns that callers fill by
 * position.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Keys must match those used by the other language bundles; a key missing here and in any parent
 * bundle makes getString throw MissingResourceException.
 */
public class StorageMsg_pt_BR extends ListResourceBundle
{
  /**
   * Kept public and argument-free because the bundle loader instantiates the class reflectively
   * and fails if no accessible no-argument constructor exists.
   */
  public StorageMsg_pt_BR()
  {
    super();
  }
  /**
   * The inherited lookup calls this once, lazily, so the contents field is already initialized by
   * then, since instance initializers run before any lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Placeholder indexes, not word order, bind arguments: formatting LAST_DATAFILE_DELETION_ERROR
   * with "users01.dbf" and "USERS" yields "users01.dbf é o único arquivo de dados no tablespace
   * USERS. Não é possível excluí-lo.", and the Korean text takes the same two arguments in the
   * same order. A literal single quote in a text would need doubling if the text is passed through
   * MessageFormat, and the trailing comma after the last pair is legal in a Java array
   * initializer.
   */
  public final Object[][] contents =
      {
    
      {"TABLESPACE_NAME_ERROR", "Informe um nome válido e exclusivo para o tablespace."},
      {"TABLESPACE_DUPLICATE_ERROR", "O tablespace especificado já existe. Especifique um nome de tablespace diferente."},
      {"TABLESPACE_SYS_TBS_ERROR", "Somente tablespaces de usuário específico podem ser criados."},
      {"TABLESPACE_LENGTH_ERROR", "O tamanho do nome do tablespace deve ser menor que 30 caracteres."},
      {"NO_DATAFILE_ERROR", "A criação de um tablespace exige que você adicione pelo menos um arquivo de dados."},
      {"INVALID_FILENAME_ERROR", "Nome do arquivo de dados inválido. Informe o nome do arquivo com caminho absoluto." },
      {"LAST_DATAFILE_DELETION_ERROR", "{0} é o único arquivo de dados no tablespace {1}. Não é possível excluí-lo."},
      {"DIRECTORY_ERROR", "Informe um diretório válido."},
      {"FILE_NAME_ERROR", "Informe um nome de arquivo válido."},
      {"RAW_DEVICE_ERROR", "Informe um caminho de dispositivo bruto válido."},
      {"NO_DISKGROUP_ERROR", "Para criar um arquivo de dados usando o ASM (Gerenciamento de Armazenamento Automático) é necessário selecionar um grupo de discos. Verifique se os grupos de discos necessário existem e estão montados."},
      {"SIZE_ERROR", "Informe o tamanho do arquivo de dados."},
      {"MAX_SIZE_ERROR", "Informe o tamanho máximo do arquivo de dados."},
      {"INCREMENT_ERROR", "Informe um valor de incremento automático para o arquivo de dados."},
      {"INVALID_INC_ERROR", "O tamanho do incremento deve ser menor que o tamanho máximo do arquivo de dados."},
      {"INVALID_MAX_ERROR", "O tamanho do arquivo de dados deve ser menor que o tamanho máximo do arquivo de dados."},
      {"ATTRIBUTE_REMOVAL_WARNING", "Deseja realmente remover {0} {1}?"},
      {"ATTRIBUTE_REJECTION_WARNING", "Todas as alterações feitas nesta página serão perdidas. Deseja continuar?"},
      {"TABLESPACE_DELETION_MESSAGE", "Não é possível remover o tablespace {0}. Este tablespace é obrigatório para criação do banco de dados."},
      {"INVALID_TABLESPACE_ALLOCATION_SIZE", "O tamanho da alocação do tablespace é inválido"},
      { "INVALID_TABLESPACE_EXTENT_MANAGEMENT", "O tablespace SYSAUX deve ser gerenciado localmente"},
      {"INVALID_TEMP_TABLESPACE_ALLOCATION", "O tablespace temporário não pode ser automaticamente alocado."},
      { "INVALID_SYSAUX_TABLESPACE_ALLOCATION", "O tablespace SYSAUX deve ser automaticamente alocado."},
      { "INVALID_ASSM_SELECTION_FOR_SYSTEM", "O tablespace SYSTEM não pode usar Gerenciamento Automático de Espaço do Segmento."},
      {"INVALID_ASSM_SELECTION_FOR_SYSAUX", "Usar o Gerenciamento Automático de Espaço do Segmento é obrigatório para o tablespace SYSAUX."},
      {"TABLE_SELECTION_ERROR", "Selecione um {0} válido."},
      {"ROW_DELETION_WARNING", "Deseja realmente excluir este(a) {0}?"},
      {"CNTRL_NAME_ERROR", "O Nome do Arquivo de Controle fornecido é inválido"},
      {"CNTRL_PATH_ERROR", "O Caminho do Arquivo de Controle fornecido é inválido"},
      {"INVALID_REDO_GRP_NAME", "O nome do Grupo de Redo Log é inválido"},
      {"INVALID_DATAFILE_INCREMENT_SIZE", "O tamanho do incremento fornecido para o Arquivo de dados é inválido"},
      {"INVALID_DATAFILE_MAX_SIZE", "O tamanho máximo fornecido para o Arquivo de dados é inválido"},
      {"INVALID_DATAFILE_SIZE", "Tamanho de arquivo inválido fornecido para o Arquivo de dados"},
      {"INVALID_DATAFILE_NAME", "O nome do arquivo de dados é inválido."},
      { "GROUPID_REQUIRED_IN_OMF", "Especifique um nome de Grupo para criar um Membro de Redo Log no OMF"},
      {"TABLE_ROW_REMOVAL_ERROR", "Não é permitida a exclusão de {0}."},
      {"INVALID_REDOLOG_SIZE", "Tamanho inválido do Arquivo de Grupo de Redolog"},
   
     };
}
