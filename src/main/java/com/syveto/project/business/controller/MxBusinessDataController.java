/*
 * Exposes HTTP endpoints for row-level maintenance of business tables chosen by name: listing
 * tables and their columns, paged reads, delete, update and insert by key, plus an Excel template
 * download and a bulk Excel import. Write endpoints pack the request values into a parameter map
 * with the keys tableName, tableKey, keyValue and dataMap before handing it to the injected
 * service. The template export and the import share one sheet layout: row 0 holds the database
 * column names and is hidden in the template, rows 1 and 2 hold the table title and the column
 * comments, and data starts at row 3, which is where importExcel begins reading.
 */
package com.syveto.project.business.controller;

import com.alibaba.fastjson.JSONObject;
import com.syveto.common.exception.CustomException;
import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.framework.config.MxConfig;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import com.syveto.project.business.domain.MxTableColumn;
import com.syveto.project.business.service.IMxBusinessDataService;
import com.syveto.project.tool.FileUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 业务数据管理
 */
@Api("业务数据管理")
@RestController
@RequestMapping("/businiss/mxbusinessdata")
public class MxBusinessDataController extends BaseController {
	
	private static final Logger log = LoggerFactory.getLogger(MxBusinessDataController.class);

	/**
	 * Single service behind every endpoint; all table and column lookups and every data change go
	 * through it.
	 */
	@Autowired
    private IMxBusinessDataService mxBusinessDataService;

    @ApiOperation("查询业务表信息")
    @PostMapping("/getTableInfos")
    public AjaxResult getTableInfos() {
        // Any failure from the service is printed to standard error and turned into a generic
        // failure reply instead of propagating.
        try {
            return AjaxResult.success(mxBusinessDataService.getTableInfos());
        } catch (Exception e) {
        	e.printStackTrace();
            return AjaxResult.error("操作失败");
        }
    }

    @ApiOperation("根据表名称查询表字段信息")
    @PostMapping("/getColumnByTableName")
    public AjaxResult getColumnByTableName(String tableName) {
        try {
            return AjaxResult.success(mxBusinessDataService.getColumnByTableName(tableName));
        } catch (Exception e) {
        	e.printStackTrace();
            return AjaxResult.error("操作失败");
        }
    }

    @ApiOperation("根据表名称查询表数据")
    @PostMapping("/getTableDataByTableName")
    public TableDataInfo getTableDataByTableName(String tableName) {
        // startPage runs before the query and outside the try, so it is applied even when the
        // query then fails; getDataTable from the base controller wraps the returned list.
        startPage();
        try {
            return getDataTable(mxBusinessDataService.getTableDataByTableName(tableName));
        } catch (Exception e) {
            // On any exception the caller gets an empty TableDataInfo and nothing is logged, so a
            // failure looks the same as an empty table.
            return new TableDataInfo();
        }
    }

    @ApiOperation("根据表名 表主键 主键值删除表数据")
    @PostMapping("/removeDataByKey")
    public AjaxResult removeDataByKey(String tableName, String tableKey, String keyValue) {
        // All three values are required; if StringUtils.isEmpty reports the array as empty, an
        // error reply goes back before any service call.
        if (StringUtils.isEmpty(new String[]{tableName, tableKey, keyValue})) {
            return AjaxResult.error("删除表数据必要参数有空！");
        }
        Map<String, Object> params = new HashMap<>(3);
        params.put("tableName", tableName);
        params.put("tableKey", tableKey);
        params.put("keyValue", keyValue);
        // toAjax converts the affected-row count from the service into the reply.
        return toAjax(mxBusinessDataService.removeDataByKey(params));
    }

    @ApiOperation("根据表名 表主键 主键值   数据map 更新表数据")
    @PostMapping("/updateDataByKey")
    public AjaxResult updateDataByKey(String tableName, String tableKey, String keyValue, String dataJson) {
        if (StringUtils.isEmpty(new String[]{tableName, tableKey, keyValue, dataJson})) {
            return AjaxResult.error("更新表数据必要参数有空！");
        }
        // dataJson must be a JSON object such as {"name":"a"}, whose keys are column names.
        // Parsing happens outside the try, so malformed JSON raises an exception out of the
        // endpoint instead of producing the error reply below.
        Map<String, Object> dataMap = JSONObject.parseObject(dataJson);
        // An object with no entries means there is nothing to update, so the answer is toAjax(0)
        // without calling the service.
        if (StringUtils.isEmpty(dataMap)) {
            return toAjax(0);
        }
        Map<String, Object> params = new HashMap<>(4);
        params.put("tableName", tableName);
        params.put("tableKey", tableKey);
        params.put("keyValue", keyValue);
        params.put("dataMap", dataMap);
        try {
            // Only a positive count counts as success. Zero matched rows gets its own error
            // message, while exceptions are logged and reported separately.
            if (mxBusinessDataService.updateDataByKey(params)>0) {
				return AjaxResult.success("修改数据成功");
			}else {
				return AjaxResult.error("修改0条数据");
			}
        } catch (Exception e) {
            log.error("修改业务表数据失败！",e);
            return AjaxResult.error("修改业务表数据失败！");
        }
    }
    @ApiOperation("根据表名 表主键 主键值   数据map 新增表数据")
    @PostMapping("/insertData")
    public AjaxResult insertData(String tableName, String dataJson) {
        // Same required-value check as the update endpoint, here for just the table name and the
        // data; the message text is shared with update.
        if (StringUtils.isEmpty(new String[]{tableName, dataJson})) {
            return AjaxResult.error("更新表数据必要参数有空！");
        }
        // Keys of the parsed object become the column names of the new row; no key column or key
        // value is needed here.
        Map<String, Object> dataMap = JSONObject.parseObject(dataJson);
        if (StringUtils.isEmpty(dataMap)) {
            return toAjax(0);
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("tableName", tableName);
        params.put("dataMap", dataMap);
        try {
            if (mxBusinessDataService.insertData(params)>0) {
				return AjaxResult.success("新增数据成功");
			}else {
				return AjaxResult.error("新增0条数据");
			}
        } catch (Exception e) {
            log.error("插入业务表数据失败！",e);
            return AjaxResult.error("插入业务表数据失败！");
        }
    }
    @ApiOperation("导出表模板")
    @GetMapping("/exportHeadExcel")
    public AjaxResult exportHeadExcel(String tableName) {
        // Column metadata and the display name both come from the service; columns is iterated
        // directly, so it must not be null.
        List<MxTableColumn> columns = mxBusinessDataService.getColumnByTableName(tableName);
        String tableNameCN = mxBusinessDataService.getTableCNName(tableName);
        //导出表头
        Map<String, Object> headMap = new LinkedHashMap<>();
        for (MxTableColumn column : columns) {
            // Columns with key PRI and the tdate and update_time columns are left out of the
            // template, so users never fill them in. The LinkedHashMap keeps the remaining columns
            // in the order the service returned them, and that order fixes the sheet's column
            // order.
            if ("PRI".equals(column.getColumnKey())||"tdate".equals(column.getColumnName())||"update_time".equals(column.getColumnName())) {
                continue;
            }
            headMap.put(column.getColumnName(),column.getColumnComment());
        }
        //导出excel
        String file=exportExcelTemplate(headMap, tableName, tableNameCN);
        // The reply carries only the generated file name under the download directory, not a full
        // path.
        return AjaxResult.success(file);
    }
    
    @ApiOperation("批量导入")
    @PostMapping("/importData")
    @Transactional(rollbackFor = RuntimeException.class)
    public AjaxResult importData(MultipartFile file, String tableName) {
        // The extension is whatever follows the last dot, e.g. report.v2.xlsx gives xlsx. A null
        // name or a name without a dot leaves validExtension false and ends in the plain error
        // reply at the bottom.
        String fileName = file.getOriginalFilename();
        String extension = "";
        boolean validExtension = false;
        if (fileName != null && fileName.contains(".")) {
            extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            String[] validExtensions = new String[]{"xlsx","xls",};
            validExtension = FileUtil.isValidExtension(extension, validExtensions);
        }
        if(validExtension) {
        	//读取流中数据
        	List<Map<String, Object>> maps=null;
        	// try-with-resources closes the upload stream once parsing ends. Any read or parse
        	// failure is logged and answered with toAjax(0) before the table is touched.
        	try (InputStream is = file.getInputStream()) {
        		maps = importExcel(is);
			} catch (Exception e) {
				log.error("导入数据时读取文件流失败",e);
				return toAjax(0);
			}
        	// A workbook whose data rows all came back empty is rejected here, also before any
        	// deletion.
        	if (StringUtils.isEmpty(maps)) {
				return AjaxResult.error("Excel文件无数据!");
			}
            //删除数据
            mxBusinessDataService.delData(tableName);
            // The table's existing data has just been cleared through delData, so the import
            // replaces the contents instead of merging with them; rows sums each insert's count
            // for the final reply. Because the method is transactional with rollback on
            // RuntimeException, such an exception during the inserts also rolls back the delete.
            Integer rows=0;
            // Each row map goes to the service as its own insert, with the same two-key parameter
            // shape that insertData uses.
            for (Map<String, Object> map : maps) {
                Map<String, Object> params = new HashMap<>(2);
                params.put("tableName", tableName);
                params.put("dataMap", map);
                rows+=mxBusinessDataService.insertData(params);
            }
            return toAjax(rows);
        }
        return AjaxResult.error();
    }

    /**
     * 导出excel
     *
     * @param header   表头
     * @param data     数据
     * @param fileName 导出ecxel名称
     */
    private String exportExcel(Map<String, Object> header, List<Map<String, Object>> data, String fileName) {
        // Writes the header keys into a hidden first row and their labels into the second row,
        // then one row per data map, and saves the file under the download path; it returns the
        // generated file name only.
        OutputStream out = null;
        Workbook wb = null;
        try {
            //创建Excel工作薄
            wb = new SXSSFWorkbook(500);
            //创建第一个sheet（页）
            Sheet sheet = wb.createSheet();
            // The streaming workbook was created with a window of 500 rows, so only the most
            // recent rows stay in memory and earlier ones are flushed out, which keeps large
            // exports bounded.
            Row row1 = sheet.createRow(0);
            Row row2 = sheet.createRow(1);
            int mapIndex = 0;
            // 写表头
            for (Map.Entry<String, Object> entry : header.entrySet()) {
                Cell row1Cell = row1.createCell(mapIndex);
                row1Cell.setCellValue(entry.getKey());
                Cell row2Cell = row2.createCell(mapIndex);
                // toString is called on each header value, so every value must be non-null; the
                // same holds for every data value under every header key below.
                row2Cell.setCellValue(entry.getValue().toString());
                mapIndex = mapIndex + 1;
            }
            //设置第一行隐藏，第二行显示表头中文
            row1.setZeroHeight(true);
            // 写数据
            for (int i = 0; i < data.size(); i++) {
                // Data row i lands at sheet row i + 2, e.g. the first map goes to row 2, right
                // under the label row.
                Row row = sheet.createRow(i + 2);
                int j = 0;
                for (Map.Entry<String, Object> entry : header.entrySet()) {
                    Cell cell = row.createCell(j);
                    cell.setCellValue(data.get(i).get(entry.getKey()).toString());
                    j += 1;
                }
            }
            //创建一个文件
            fileName = UUID.randomUUID().toString() + "_" + fileName + ".xlsx";
            // The file name got a random UUID prefix, so two exports with the same name never
            // overwrite each other.
            String downloadPath = MxConfig.getDownloadPath() + fileName;
            File desc = new File(downloadPath);
            // Missing parent directories are created before the stream opens, since
            // FileOutputStream cannot create them.
            if (!desc.getParentFile().exists()) {
                desc.getParentFile().mkdirs();
            }
            out = new FileOutputStream(downloadPath);
            wb.write(out);
        } catch (Exception e) {
            log.error("导出Excel异常", e);
            // Any failure is logged and rethrown as CustomException, so the caller sees one
            // generic message.
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        } finally {
            // The workbook is closed before the output stream. Each close catches its own
            // IOException, so a failure in one does not skip the other.
            if (wb != null) {
                try {
                    wb.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileName;
    }

    /**
     * 通过 excel 文件流 导入 业务数据
     *
     */
    private List<Map<String, Object>> importExcel(InputStream is) throws Exception {
        // WorkbookFactory tells xls from xlsx by the stream content, so one path handles both
        // extensions that importData accepts; only the first sheet is read.
        Workbook wb = WorkbookFactory.create(is);
        Sheet sheet = wb.getSheetAt(0);
        if (sheet == null) {
            throw new IOException("文件sheet不存在");
        }
        //获取表头 字段名称
        Map<Integer, String> headCodeMap = new HashMap<>();
        // Row 0 must hold the column names as string cells. They become the keys of each row map,
        // indexed by column position, and a missing cell maps its column to a null key.
        Row headCode = sheet.getRow(0);
        for (int i = 0; i < headCode.getPhysicalNumberOfCells(); i++) {
            Cell cell = headCode.getCell(i);
            String value = null;
            if (cell != null) {
                value = cell.getStringCellValue();
            }
            headCodeMap.put(i, value);
        }
        // getLastRowNum is zero-based, so adding 1 gives the loop bound. Rows 1 and 2 are the
        // title and label rows, and starting at 3 skips them.
        int rows = sheet.getLastRowNum() + 1;
        List<Map<String, Object>> dataList = new ArrayList<>();
        //数据从第四行开始，前三行为字段名、表名和列名
        for (int i = 3; i < rows; i++) {
            Map<String, Object> dataMap = new HashMap<>();
            Row row = sheet.getRow(i);
            // Rows never created in the sheet come back null and are skipped.
            if (row == null) {
                continue;
            }
            // 遍历单元格数据
            for (Map.Entry<Integer, String> entry : headCodeMap.entrySet()) {
                Cell cell = row.getCell(entry.getKey());
                Object val = null;
                if (cell != null) {
                    //遍历数据
                    if (cell.getCellTypeEnum() == CellType.NUMERIC || cell.getCellTypeEnum() == CellType.FORMULA) {
                        val = cell.getNumericCellValue();
                        if (HSSFDateUtil.isCellDateFormatted(cell)) {
                            val = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD_HH_MM_SS, DateUtil.getJavaDate((Double) val));
                        } else {
                            if (((Double) val) % 1 != 0) {
                                val = new DecimalFormat("0.00").format(val);
                            } else {
                                val = new DecimalFormat("0").format(val);
                            }
                        }
                    } else if (cell.getCellTypeEnum() == CellType.STRING) {
                        val = cell.getStringCellValue();
                    } else if (cell.getCellTypeEnum() == CellType.BOOLEAN) {
                        val = cell.getBooleanCellValue();
                    } else if (cell.getCellTypeEnum() == CellType.ERROR) {
                        // Error cells keep their error code number; blank cells leave val null.
                        val = cell.getErrorCellValue();
                    }
                }
                // Only non-null values are stored, always as strings, so an empty cell leaves its
                // column out of the map instead of inserting null.
                if (val != null) {
                    dataMap.put(entry.getValue(), val.toString());
                }
            }
            // A row whose cells were all empty gives an empty map and is dropped, so the blank
            // bordered rows from the template are not imported.
            if (!CollectionUtils.isEmpty(dataMap)) {
                dataList.add(dataMap);
            }
        }
        // The workbook is closed only on the normal path; the caller closes the input stream
        // itself.
        wb.close();
        return dataList;
    }

    /**
     * 导出模板
     *
     * @param header        表头
     * @param tableName     英文表名称
     * @param tableCNName   中文表名称
     */
    private String exportExcelTemplate(Map<String, Object> header, String tableName, String tableCNName) {
        // Builds the import template: a hidden row of column names, a merged title row with the
        // table's display name, a row of column comments and 48 empty bordered rows. It saves the
        // file under the download path and returns the generated file name.
        OutputStream out = null;
        Workbook workbook = null;
        try {
            workbook = new XSSFWorkbook();
            Sheet sheet = workbook.createSheet();
            CellStyle commonStyle = commonExcelStyle(workbook);
            //表名称
            CellStyle tableNameStyle = workbook.createCellStyle();
            // The title style copies the shared border and centring settings, then adds a grey
            // fill and a white bold 18-point font, leaving commonStyle itself unchanged.
            tableNameStyle.cloneStyleFrom(commonStyle);
            tableNameStyle.setFillForegroundColor(IndexedColors.GREY_50_PERCENT.getIndex());
            tableNameStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            Font font = workbook.createFont();
            font.setFontName("Arial");
            font.setBold(true);
            font.setColor(IndexedColors.WHITE.getIndex());
            font.setFontHeightInPoints((short) 18);
            tableNameStyle.setFont(font);
            //表列名
            CellStyle columnNameStyle = workbook.createCellStyle();
            // The column-label style copies the same base and only adds a bold 12-point font.
            columnNameStyle.cloneStyleFrom(commonStyle);
            font = workbook.createFont();
            font.setFontName("Arial");
            font.setFontHeightInPoints((short) 12);
            font.setBold(true);
            columnNameStyle.setFont(font);
            Row row0 = sheet.createRow(0);
            Row row1 = sheet.createRow(1);
            Row row2 = sheet.createRow(2);
            int cellIndex = 0;
            //遍历写入表头数据
            for (Map.Entry<String, Object> entry : header.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                Cell cell0 = row0.createCell(cellIndex);
                cell0.setCellValue(key);
                Cell cell1 = row1.createCell(cellIndex);
                // Every row 1 cell gets the title style, so the fill and borders cover the whole
                // merged span; the text is set later, on the first cell only.
                cell1.setCellStyle(tableNameStyle);
                Cell cell2 = row2.createCell(cellIndex);
                cell2.setCellValue(value.toString());
                cell2.setCellStyle(columnNameStyle);
                cellIndex++;
            }
            //写入共通样式
            for (int i = 3; i <= 50; i++) {
                // Rows 3 to 50, 48 in all, get height 25 and the bordered style in every header
                // column, so the template shows a ready grid; importExcel starts reading at the
                // same row 3.
                Row row = sheet.createRow(i);
                row.setHeightInPoints(25f);
                for (int j = 0; j < header.entrySet().size(); j++) {
                    Cell cell = row.createCell(j);
                    cell.setCellStyle(commonStyle);
                }

            }
            //第一行隐藏
            row0.setZeroHeight(true);
            row1.setHeightInPoints(35f);
            row2.setHeightInPoints(30f);
            //合并表格
            sheet.addMergedRegion(new CellRangeAddress(1, 1, 0, cellIndex - 1));
            // Row 1 has been merged from column 0 to cellIndex - 1, e.g. columns 0 to 4 for five
            // columns, so the title set on cell 0 spans the whole table.
            row1.getCell(0).setCellValue(tableCNName);
            //给定列宽
            for (int i = 0; i <= cellIndex - 1; i++) {
                // Width is counted in 1/256 of a character, so 60 * 128 = 7680 makes every column
                // about 30 characters wide.
                sheet.setColumnWidth(i, 60 * 128);
            }
            // The tableName parameter is reused to hold the file name, built from the current time
            // and the display name, and this is the value the method returns.
            tableName = LocalDateTime.now().format(DateTimeFormatter.ofPattern(DateUtils.YYYYMMDDHHMMSS)) + "_" + tableCNName + ".xlsx";
            String downloadPath = MxConfig.getDownloadPath() + tableName;
            File desc = new File(downloadPath);
            if (!desc.getParentFile().exists()) {
                desc.getParentFile().mkdirs();
            }
            out = new FileOutputStream(downloadPath);
            workbook.write(out);
        } catch (Exception e) {
            log.error("导出Excel异常", e);
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tableName;
    }

    /**
     * 定义excel的样式
     */
    private CellStyle commonExcelStyle(Workbook workbook) {
        // Base style used by the grid cells and cloned into the title and label styles: thin
        // borders on all four sides, centred both ways.
        CellStyle cellStyle = workbook.createCellStyle();
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        return cellStyle;
    }
}
